package com.valneza.launcher.fragments

import unnamed.BaseFragment

/** Keyed in the app's injector map (which injects nothing into it); the first commit says nothing more of it. */
class AppsFragment : BaseFragment()
