package com.quatetia.features.ui.animations

/** MainActivity's routes for a user with a profile. */
enum class MainRoutes {
    /** The main TV screen. */
    Home,
}
