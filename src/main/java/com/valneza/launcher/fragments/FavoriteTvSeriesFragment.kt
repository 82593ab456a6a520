/*
 * Supplies the favorites list base with content type 3, its own injection, and the TV series
 * button as the target of upward focus.
 */
package com.valneza.launcher.fragments

import com.softbox.iptv.R
import unnamed.FavoriteListFragment
import unnamed.Injector

class FavoriteTvSeriesFragment : FavoriteListFragment() {

    override fun getContentType(): Int = DEFAULT_THREE

    override fun getNextFocusUpId(): Int {
        return R.id.btn_tv_series
    }

    override fun initDependencies() {
        Injector.inject(this)
    }

    companion object {
        private const val DEFAULT_THREE = 3
    }
}
