package topics

/** A request for the app's topics, for the ads SDK that it names. */
class a_2(val adsSdkName: String = "")
