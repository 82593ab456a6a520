package unnamed

/** The crash reporter that the app's screens and API managers are given. */
interface ProviderSettings
