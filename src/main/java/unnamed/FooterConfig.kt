package unnamed

import android.content.Context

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
