package com.quatetia.features.menu.ui

import android.view.View
import unnamed.DelayOption

/** Stores the shut-off delay the chosen row carries. */
fun AutoShutOffBinder(fragment: FragmentAutoShutOff, view: View) {
    fragment.autoShutOffRepository.setAutoShutOff(ItemListFragment.readTag<DelayOption>(view))
}
