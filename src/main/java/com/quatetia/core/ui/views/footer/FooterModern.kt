/*
 * Builds and updates a footer row of up to five key labels (menu, then red, green, yellow, blue)
 * with separators between them, held in a FooterModel that is bound to the layout. On construction
 * the view inflates its layout and runs configure with the attributes object as the builder.
 * configure resolves each label from a resource id or from text and works out the separators once.
 * Later, the setters change single labels on the same model, and showPrimaryAction or
 * showSecondaryAction recomputes the separators and notifies the model so the bound views refresh.
 */
package com.quatetia.core.ui.views.footer

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.softbox.iptv.R
import unnamed.FooterAttributes
import unnamed.FooterConfig
import unnamed.FooterModel
import unnamed.FooterModernBinding

class FooterModern(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    private lateinit var model: FooterModel
    private lateinit var binding: FooterModernBinding

    init {
        // The editor path inflates the raw layout without a binding, so binding stays
        // uninitialised there, which is why configure guards its use.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_footer_modern, this, true)
        } else {
            binding = FooterModernBinding.inflate(LayoutInflater.from(context), this, true)
        }

        configure(context, FooterAttributes(context, attributeSet, this))
    }

    fun readStringAttribute(
        typedArray: TypedArray,
        index: Int,
    ): String = typedArray.getString(index).orEmpty()

    // A separator is shown before every non-empty label that follows another non-empty one.
    fun updateSeparators() {
        var hasPrevious = false
        // Example: menu empty, red "A", green "B". Index 1 sets separator0 false because nothing
        // came before it, and index 2 sets separator1 true.
        listOf(
            model.menu,
            model.red,
            model.green,
            model.yellow,
            model.blue
        ).forEachIndexed { index, item ->
            if (item.isNotEmpty()) {
                setSeparator(index, hasPrevious)
                hasPrevious = true
            } else {
                setSeparator(index, false)
            }
        }
    }

    fun configure(context: Context, builder: (FooterConfig) -> Unit) {
        val config = FooterConfig()
        builder(config)

        val menu = FooterConfig.resolveText(config.menuRes, context, config.menu)
        val red = FooterConfig.resolveText(config.redRes, context, config.red)
        val green = FooterConfig.resolveText(config.greenRes, context, config.green)
        val yellow = FooterConfig.resolveText(config.yellowRes, context, config.yellow)
        val blue = FooterConfig.resolveText(config.blueRes, context, config.blue)

        // A separator follows its label only when that label and some later label are both
        // present. With only menu and blue present, menuSeparator is true and the rest are false.
        val menuSeparator = menu != null && FooterConfig.anyPresent(red, green, yellow, blue)
        val redSeparator = red != null && FooterConfig.anyPresent(green, yellow, blue)
        val greenSeparator = green != null && FooterConfig.anyPresent(yellow, blue)
        val yellowSeparator = yellow != null && blue != null

        // Missing labels become empty strings, so the model holds no null and the emptiness checks
        // in updateSeparators see every absent label as empty.
        model = FooterModel(
            menu ?: "",
            menuSeparator,
            red ?: "",
            redSeparator,
            green ?: "",
            greenSeparator,
            yellow ?: "",
            yellowSeparator,
            blue ?: ""
        )

        if (!isInEditMode) {
            binding.model = model
        }
    }

    /** configure on the view's context, for a page's [owner]. */
    fun configure(owner: LifecycleOwner, builder: FooterConfig.() -> Unit) = configure(context, builder)

    fun resolveText(textId: Int): String {
        // Zero means no label: it gives an empty string instead of a resource lookup, which is how
        // setNavigationHintVisible(false) clears the menu hint.
        if (textId == 0) return ""
        return context.getString(textId)
    }

    fun notifyModelChanged() {
        model.notifyChange()
    }

    fun reset(notify: Boolean) = model.reset(notify)

    /** The menu key's hint, shown or hidden. */
    fun setNavigationHintVisible(visible: Boolean) = setMenuRes(if (visible) R.string.key_menu else 0)

    /** The primary action is the red key, the secondary the green key. */
    fun setPrimaryActionLabel(res: Int) = setRedRes(res)

    fun setSecondaryActionLabel(res: Int) = setGreenRes(res)

    fun showPrimaryAction() = showActions()

    fun showSecondaryAction() = showActions()

    /**
     * The setters only write model fields, so this pass is needed afterwards to make the
     * separators match the new labels and to let the bound views see the change.
     */
    private fun showActions() {
        updateSeparators()
        notifyModelChanged()
    }

    fun setBlueRes(res: Int) {
        model.blue = resolveText(res)
    }

    fun setGreenRes(res: Int) {
        setGreen(resolveText(res))
    }

    fun setGreen(value: String) {
        model.green = value
    }

    fun setMenuRes(res: Int) {
        model.menu = resolveText(res)
    }

    fun setRedRes(res: Int) {
        setRed(resolveText(res))
    }

    fun setRed(value: String) {
        model.red = value
    }

    fun setSeparators(
        yellow: Boolean,
        blue: Boolean,
        green: Boolean,
        red: Boolean,
    ) = model.setSeparators(yellow, blue, green, red)

    fun setYellowRes(res: Int) {
        model.yellow = resolveText(res)
    }

    /**
     * Label index i controls the separator before it, stored as separator(i-1). Index 0, the menu,
     * has no separator, and indices outside 0..4 throw.
     */
    fun setSeparator(index: Int, isVisible: Boolean) {
        when (index) {
            0 -> Unit
            1 -> model.separator0 = isVisible
            2 -> model.separator1 = isVisible
            3 -> model.separator2 = isVisible
            4 -> model.separator3 = isVisible

            else -> throw IllegalArgumentException("Index $index is out of range")
        }
    }
}
