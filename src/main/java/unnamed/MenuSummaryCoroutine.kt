/*
 * Holds a menu item and two summary functions and hands them to the binder's resolveSummary. The
 * functions are cast, unchecked, to nullable suspend lambdas yielding a String and an Int.
 */
package unnamed

import com.quatetia.features.menu.ui.views.MenuItemWithSummary

class MenuSummaryCoroutine(
    private val binder: MenuItemBinder,
    private val item: MenuItemWithSummary,
    private val summary: Function1<Any?, Any?>,
    private val summaryRes: Function1<Any?, Any?>,
) {
    /**
     * Returns whatever resolveSummary produces for this item and its summary functions.
     */
    suspend fun run(): Any? = binder.resolveSummary(
        item,
        @Suppress("UNCHECKED_CAST") (summary as (suspend () -> String)?),
        @Suppress("UNCHECKED_CAST") (summaryRes as (suspend () -> Int)?),
    )
}
