/*
 * Base fragment for menu screens that wires menu item views to click, key and focus handlers. Each
 * bind method adds the view to the shared pendingItems list and attaches a MenuItemFocusListener.
 * That listener routes focus changes to onItemFocusChanged, which turns them into MenuItemDetail
 * values for the subclass's onDetailChanged. Item state that needs suspending work is loaded on
 * the IO dispatcher in lifecycleScope, through ItemActivationJob for toggles and SummaryLoaderJob
 * for summaries. Clicks that need suspending work are launched in the same scope.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quatetia.features.menu.ui.views.MenuItemText
import com.quatetia.features.menu.ui.views.MenuItemWithSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class MenuItemBinder : FocusRestoringFragment() {
    companion object {
        const val NO_FLAGS: Int = 0
    }

    /**
     * Prefers summaryMethod. Otherwise it resolves the string resource id returned by summaryRes.
     * With both null it throws IllegalArgumentException naming the item.
     */
    suspend fun resolveSummary(
        summaryItem: MenuItemWithSummary,
        summaryMethod: (suspend () -> String)?,
        summaryRes: (suspend () -> Int)?
    ): String {
        if (summaryMethod != null) {
            return summaryMethod()
        }
        requireNotNull(summaryRes) { "Summary method not set for item ${summaryItem.name}" }
        return getString(summaryRes())
    }

    fun bindTextItem(textItem: MenuItemText, onClick: () -> Unit) {
        val onFocused: (MenuItem, Boolean) -> Unit = ::onItemFocusChanged
        pendingItems.add(textItem)
        textItem.setOnClickListener { onClick() }
        textItem.setOnKeyListener(FocusRestoringFragment.itemKeyListener)
        textItem.setOnFocusChangeListener(MenuItemFocusListener(onFocused, 0))
    }

    fun bindOptionalTextItem(
        textItem: MenuItemText,
        isCategoryActive: Boolean,
        isActive: suspend () -> Boolean,
        onClick: suspend (Boolean) -> Unit
    ) {
        val onFocused: (MenuItem, Boolean) -> Unit = ::onItemFocusChanged
        // With an inactive category nothing is bound or registered, and the view's visibility is
        // left unchanged. bindSummaryItem hides the view in this case.
        if (isCategoryActive) {
            pendingItems.add(textItem)
            // A click turns the item over and stores its new state.
            textItem.setOnClickListener {
                // The view is flipped on the click thread before the launch, so it shows the new
                // state at once. onClick then receives that same value.
                val on = !textItem.isActivated
                textItem.isActivated = on
                lifecycleScope.launch { onClick(on) }
            }
            textItem.setOnFocusChangeListener(MenuItemFocusListener(onFocused, 1))
            // The item's starting activated state is read off the main thread through isActive.
            lifecycleScope.launch(Dispatchers.IO) {
                ItemActivationJob(textItem, isActive).run()
            }
        }
    }

    fun bindSummaryItem(
        summaryItem: MenuItemWithSummary,
        isCategoryEnabled: Boolean = true,
        summaryMethod: (suspend () -> String)? = null,
        summaryRes: (suspend () -> Int)? = null,
        onChanged: () -> Any?,
        onFocused: (MenuItem, Boolean) -> Unit = ::onItemFocusChanged
    ) {
        // A disabled category hides the item and skips all listeners and summary loading.
        if (!isCategoryEnabled) {
            summaryItem.visibility = View.GONE
        } else {
            summaryItem.visibility = View.VISIBLE
            pendingItems.add(summaryItem)
            summaryItem.setOnClickListener { onChanged() }
            summaryItem.setOnKeyListener(FocusRestoringFragment.itemKeyListener)
            // The lambda defers summary resolution so it runs inside SummaryLoaderJob on the IO
            // dispatcher, not here.
            val loadSummary: suspend () -> String = { resolveSummary(summaryItem, summaryMethod, summaryRes) }
            lifecycleScope.launch(Dispatchers.IO) {
                SummaryLoaderJob(loadSummary, summaryItem).run()
            }
            summaryItem.setOnFocusChangeListener(MenuItemFocusListener(onFocused, 2))
        }
    }

    /** The configuration page's form: [loader] gives the summary, [callback] runs on a click. */
    fun bindSummaryItem(summaryItem: MenuItemWithSummary, isCategoryEnabled: Boolean = true, loader: suspend () -> String, callback: () -> Any?) =
        bindSummaryItem(summaryItem, isCategoryEnabled, summaryMethod = loader, onChanged = { callback() })

    /**
     * Receives the focused item's detail, or null when an item loses focus.
     */
    abstract fun onDetailChanged(detail: MenuItemDetail?)

    /**
     * Gaining focus yields a detail built from the item's name and description. Losing focus
     * yields null, so the subclass can clear what it showed.
     */
    fun onItemFocusChanged(view: MenuItem, hasFocus: Boolean) {
        onDetailChanged(
            if (hasFocus) MenuItemDetail(view.name, view.description) else null
        )
    }

}
