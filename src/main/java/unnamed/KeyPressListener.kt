package unnamed

import com.quatetia.features.search.ui.views.SearchKeyboard

/**
 * Passes a pressed key to the keyboard's onKeyPress: (character, null) for a key that types its
 * label, (null, key code) for the others. Nothing happens while no one listens.
 */
class KeyPressListener(private val keyboard: SearchKeyboard) {

    fun press(key: KeyboardKey) {
        val listener = keyboard.onKeyPress ?: return
        if (key.keyCode == 0) {
            listener.join(key.label[0], null)
        } else {
            listener.join(null, key.keyCode)
        }
    }
}
