package com.quatetia

import unnamed.BuzzAppBase
import unnamed.Injector
import unnamed.Lazy
import unnamed.PortalDefaults

/**
 * The application (the manifest's android:name). BuzzAppBase builds the dependency graph, the injectors, the
 * workers and the repositories in onCreate; this class hands its injector to the activities, fragments,
 * services and receivers that inject themselves, and keeps the portal helper that refreshPortals uses.
 */
class SoftBoxApp : BuzzAppBase() {

    /** Creates connections (portals) for refreshPortals; set by the dependency graph with the other lazies. */
    lateinit var portalUtilsLazy: Lazy<PortalDefaults>

    override fun androidInjector(): Injector = activityInjector
}
