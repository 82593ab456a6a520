package unnamed

/** The scopes the reminder overlay is given (`ioScope`, `mainScope`). */
interface CoroutineScopeProvider
