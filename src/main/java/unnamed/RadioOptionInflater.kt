/*
 * Inflates one radio option row into the parent, labels it via getLabel, tags it and routes its
 * clicks to the fragment's onClick.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

internal object RadioOptionInflater {

        fun <T> RadioOptionsFragment<T>.addRadioOption(context: Context, parent: ViewGroup,
                                          resources: Resources, tag: Any?, selectedTag: Any?) {
            // Passing true adds the row to parent at once, so options appear in the order this is
            // called.
            val b: RadioOptionBinding = RadioOptionBinding.inflate(layoutInflater, parent, true)
            b.label.text = getLabel(context, resources, tag)
            val v = b.root
            v.setTag(tag)
            v.setOnClickListener { onClick(it) }

            // Scroll to, activate and focus the option matching the selected tag
            if (selectedTag != null && selectedTag == tag) {
                scrollView.scrollTo(0, v.bottom)
                v.isActivated = true
                v.requestFocus()
            }
        }

}
