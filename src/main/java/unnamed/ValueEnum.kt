package unnamed

/** An enum stored and sent as its own value text rather than its constant name. */
interface ValueEnum {
    fun stringValue(): String
}
