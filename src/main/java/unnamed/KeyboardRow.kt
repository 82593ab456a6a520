package unnamed

/** One row of keys of the search keyboard. */
class KeyboardRow(keys: Array<KeyboardKey>) {
    val keys: List<KeyboardKey> = keys.toList()
}
