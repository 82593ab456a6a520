package unnamed

/** The side menu's list screens as the rest of the app names them (see com.quatetia.features.menu.ui). */
typealias ItemListFragment<T> = com.quatetia.features.menu.ui.ItemListFragment<T>

typealias MenuHeader = com.quatetia.features.menu.ui.MenuHeader
