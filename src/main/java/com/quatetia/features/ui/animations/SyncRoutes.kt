package com.quatetia.features.ui.animations

/** MainActivity's routes for a user without a profile yet. */
enum class SyncRoutes {
    /** Choosing how to get a profile (adding a connection). */
    Choose,
}
