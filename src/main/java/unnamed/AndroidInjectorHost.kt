package unnamed

/** The application, which holds the injector of the app's activities, fragments, services and receivers. */
interface AndroidInjectorHost {
    fun androidInjector(): Injector
}
