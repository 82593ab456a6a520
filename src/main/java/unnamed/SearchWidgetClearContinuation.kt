/*
 * Callback that makes the channel search widget run its search when invoked.
 */
package unnamed

import com.quatetia.core.ui.views.ChannelSearchEditWidget

class SearchWidgetClearContinuation(
	private val widget: ChannelSearchEditWidget,
) : () -> Unit {
	
	override fun invoke() {
		this@SearchWidgetClearContinuation.widget.performSearch()
	}
}
