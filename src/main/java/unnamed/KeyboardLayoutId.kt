package unnamed

/**
 * The languages the search keyboard can show; id is the value of the keyboard's layout
 * attribute.
 */
enum class KeyboardLayoutId(val id: Int) {
    ENGLISH(0),
    ARABIC(1)
}
