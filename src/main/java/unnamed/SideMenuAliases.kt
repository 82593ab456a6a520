package unnamed

/*
 * The side menu's pages name the app's classes in their own words; these are those classes
 * (the injector, ComponentMembersInjector, hands the pages the types on the right).
 */

/** Turns remote keys into the codes the pages act on. */
typealias MenuNavigator = KeyMapper2

/** A page of the side menu that restores its focus. */
typealias MenuScreen = FocusRestoringFragment

/** A page of the side menu whose items show a summary or an on/off state. */
typealias MenuFragment = MenuItemBinder
