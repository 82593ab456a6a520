package unnamed

import android.content.Context
import android.util.AttributeSet
import com.quatetia.core.ui.views.footer.FooterModern
import com.softbox.iptv.R

/** Fills a footer's configuration from the labels its layout gives it (the FooterModern attributes). */
class FooterAttributes(
    private val context: Context,
    private val attributeSet: AttributeSet?,
    private val footer: FooterModern,
) : (FooterConfig) -> Unit {
    override fun invoke(config: FooterConfig) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FooterModern)
        try {
            config.menu = footer.readStringAttribute(typedArray, R.styleable.FooterModern_footerMenu)
            config.red = footer.readStringAttribute(typedArray, R.styleable.FooterModern_footerRed)
            config.green = footer.readStringAttribute(typedArray, R.styleable.FooterModern_footerGreen)
            config.yellow = footer.readStringAttribute(typedArray, R.styleable.FooterModern_footerYellow)
            config.blue = footer.readStringAttribute(typedArray, R.styleable.FooterModern_footerBlue)
        } finally {
            typedArray.recycle()
        }
    }
}
