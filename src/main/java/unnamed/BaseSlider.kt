package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.function.Consumer
import java.util.function.Predicate

/**
 * A one-line value picker of the PVR schedule screen (date, time, storage): "<  value  >". Left and
 * right on the key listener it is set as step the value down and up while canDecrement/canIncrement
 * allow it. Each new value is validated (validate, then the validator if one is set) and handed to
 * the value-changed listener; an invalid value is shown in red.
 */
abstract class BaseSlider<T>(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), View.OnKeyListener {

    private val leftArrow = TextView(context).apply { text = "<" }
    private val valueText = TextView(context).apply { gravity = Gravity.CENTER }
    private val rightArrow = TextView(context).apply { text = ">" }

    private var onValueChanged: Consumer<T>? = null
    private var validator: Predicate<T>? = null

    var isValid: Boolean = true
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftArrow)
        addView(valueText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightArrow)
    }

    abstract val currentValue: T

    abstract fun formatValue(): String

    abstract fun canIncrement(): Boolean

    abstract fun canDecrement(): Boolean

    abstract fun increment()

    abstract fun decrement()

    /** The value shown; assigning it works as setCurrent. */
    var current: T
        get() = currentValue
        @JvmName("assignCurrent") set(value) = setCurrent(value)

    open fun setCurrent(value: T) {
        validate(value)
        val check = validator
        if (isValid && check != null) {
            setValid(check.test(value))
        }
        onValueChanged?.accept(value)
    }

    open fun validate(value: T) {
        setValid(true)
    }

    fun setValid(valid: Boolean) {
        isValid = valid
        valueText.setTextColor(if (valid) Color.WHITE else Color.RED)
    }

    fun setOnValueChanged(listener: Consumer<T>?) {
        onValueChanged = listener
    }

    fun setValidator(validator: Predicate<T>?) {
        this.validator = validator
        setCurrent(currentValue)
    }

    /** Fills the storage list; only a storage picker has one. */
    open fun loadStorages() {
    }

    open fun refresh() {
        valueText.text = formatValue()
        leftArrow.visibility = if (canDecrement()) View.VISIBLE else View.INVISIBLE
        rightArrow.visibility = if (canIncrement()) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadStorages()
        refresh()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (canDecrement()) decrement()
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (canIncrement()) increment()
                true
            }
            else -> false
        }
    }
}
