package com.quatetia.common

import androidx.fragment.app.Fragment
import unnamed.Injector

/** The menu screens' name for injecting a fragment's members (the app's Injector). */
fun injectDependencies(fragment: Fragment) = Injector.inject(fragment)
