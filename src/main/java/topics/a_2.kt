package topics

/** A request for the app's topics. */
class a_2
