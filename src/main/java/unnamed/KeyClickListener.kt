package unnamed

import android.view.View
import com.quatetia.features.search.ui.views.SearchKeyboard

/**
 * Click on the key at row, column of the keyboard: hands the key of the current layout to the
 * keyboard's onKeyPress, as a character for a typing key or as its key code otherwise.
 */
class KeyClickListener(private val keyboard: SearchKeyboard, private val row: Int, private val column: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        KeyPressListener(keyboard).press(keyboard.currentLayout.rows[row].keys[column])
    }
}
