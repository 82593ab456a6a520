package unnamed

import androidx.databinding.BaseObservable

/**
 * The labels of the modern footer (FooterModern): menu, red, green, yellow and blue, with the
 * separator shown before red, green, yellow and blue (separator0..3). An empty label is hidden.
 * Each setter tells the footer's binding (view_footer_modern) which field changed.
 */
class FooterModel(
    menu: String,
    separator0: Boolean,
    red: String,
    separator1: Boolean,
    green: String,
    separator2: Boolean,
    yellow: String,
    separator3: Boolean,
    blue: String,
) : BaseObservable() {
    var menu: String = menu
        set(value) {
            field = value
            notifyPropertyChanged(105)
        }
    var separator0: Boolean = separator0
        set(value) {
            field = value
            notifyPropertyChanged(157)
        }
    var red: String = red
        set(value) {
            field = value
            notifyPropertyChanged(139)
        }
    var separator1: Boolean = separator1
        set(value) {
            field = value
            notifyPropertyChanged(158)
        }
    var green: String = green
        set(value) {
            field = value
            notifyPropertyChanged(71)
        }
    var separator2: Boolean = separator2
        set(value) {
            field = value
            notifyPropertyChanged(159)
        }
    var yellow: String = yellow
        set(value) {
            field = value
            notifyPropertyChanged(197)
        }
    var separator3: Boolean = separator3
        set(value) {
            field = value
            notifyPropertyChanged(160)
        }
    var blue: String = blue
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    /** Clears every label and separator; [notify] redraws the footer at once. */
    fun reset(notify: Boolean) {
        menu = ""
        red = ""
        green = ""
        yellow = ""
        blue = ""
        separator0 = false
        separator1 = false
        separator2 = false
        separator3 = false
        if (notify) {
            notifyChange()
        }
    }

    /** The separators before the yellow, blue, green and red labels, in that order. */
    fun setSeparators(yellow: Boolean, blue: Boolean, green: Boolean, red: Boolean) {
        separator2 = yellow
        separator3 = blue
        separator1 = green
        separator0 = red
    }
}
