package unnamed

/**
 * What the application offers the rest of the app besides injection: BuzzAppBase implements it and holds the
 * lazily built repositories (portalRepository(), settingsRepository()) and the worker factory. No caller reaches
 * the application through this type by name, so it declares no members of its own.
 */
interface ApplicationServices
