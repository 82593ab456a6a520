package unnamed

/**
 * What the launcher home screen is to its rows: the buttons row calls back into the host it finds
 * to be one (LauncherMainButtonsFragment.navigateTo names it SectionHost).
 */
interface BackPressHandler

typealias SectionHost = BackPressHandler
