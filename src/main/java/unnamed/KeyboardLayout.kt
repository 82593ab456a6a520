package unnamed

/** The rows of keys of one language of the search keyboard, top to bottom. */
class KeyboardLayout(val rows: List<KeyboardRow>)
