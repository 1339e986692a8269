package topics

/** The topics the platform returned, in its order. */
class b_2(val topics: List<c_2>)
