package unnamed

/**
 * One key of the search keyboard. A key with keyCode 0 types its label; any other key sends that
 * Android key code (62 space, 67 delete). kind and flags are kept as the layouts give them.
 */
class KeyboardKey(val label: String, val keyCode: Int, val kind: Int, val flags: Int)
