package unnamed

/** The side menu's list screens as the rest of the app names them (see com.quatetia.features.menu.ui). */
typealias ItemListFragment<T> = com.quatetia.features.menu.ui.ItemListFragment<T>

typealias MenuHeader = com.quatetia.features.menu.ui.MenuHeader

/** The value a settings list row carries (see ItemListFragment.readTag). */
fun <T> android.view.View.boundItem(): T = ItemListFragment.readTag(this)

/** The channel list layout screen names the layout so; it is [LayoutId]. */
typealias DisplayStyle = LayoutId
