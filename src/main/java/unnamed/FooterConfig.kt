package unnamed

import android.content.Context

/** The footer's buttons that addHint labels, in its order. */
const val BUTTON_LEFT = 1
const val BUTTON_RIGHT = 2
const val BUTTON_3 = 3

/**
 * What a modern footer (FooterModern.configure) is built with: each label as a string resource
 * (0: none) or as text.
 */
class FooterConfig {
    var menuRes: Int = 0
    var redRes: Int = 0
    var greenRes: Int = 0
    var yellowRes: Int = 0
    var blueRes: Int = 0
    var menu: String? = null
    var red: String? = null
    var green: String? = null
    var yellow: String? = null
    var blue: String? = null

    /** Labels [button] (BUTTON_LEFT, BUTTON_RIGHT, BUTTON_3: the red, green and yellow labels) with string [res]. */
    fun addHint(button: Int, res: Int) {
        when (button) {
            BUTTON_LEFT -> redRes = res
            BUTTON_RIGHT -> greenRes = res
            BUTTON_3 -> yellowRes = res
        }
    }

    /** A hint's text, a string resource. */
    fun textRes(res: Int): Int = res

    companion object {
        /** The label's text: the resource when one is set, else the text; null when neither gives any. */
        @JvmStatic
        fun resolveText(res: Int, context: Context, text: String?): String? = when {
            res != 0 -> context.getString(res)
            !text.isNullOrEmpty() -> text
            else -> null
        }

        /** Whether any of [labels] is present. */
        @JvmStatic
        fun anyPresent(vararg labels: String?): Boolean = labels.any { it != null }
    }
}
