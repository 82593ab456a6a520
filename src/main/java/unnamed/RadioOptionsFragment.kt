package unnamed

import com.quatetia.features.menu.ui.ItemListFragment

/** The options fragment RadioOptionInflater adds rows to: the side menu's settings list, ItemListFragment. */
typealias RadioOptionsFragment<T> = ItemListFragment<T>
