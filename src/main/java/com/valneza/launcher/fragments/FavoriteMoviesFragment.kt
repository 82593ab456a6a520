package com.valneza.launcher.fragments

import com.softbox.iptv.R
import unnamed.FavoriteListFragment
import unnamed.Injector

/** The favourite movies row: FavoriteListFragment's content type 2 (its movies header). */
class FavoriteMoviesFragment : FavoriteListFragment() {

    override fun getContentType(): Int = DEFAULT_TWO

    /**
     * The view that takes focus when moving up from this list is the movies button.
     */
    override fun getNextFocusUpId(): Int {
        return R.id.btn_vod
    }

    override fun initDependencies() {
        Injector.inject(this)
    }

    companion object {
        private const val DEFAULT_TWO = 2
    }
}
