package com.valneza.launcher.activities.favmenu

import unnamed.BaseActivity
import unnamed.ChannelRepository
import unnamed.MovieRepository

/**
 * The favourite channel/movie rows' item menu, with what the injector gives it whose types build
 * (its `launcherCallback`/`selectionState`, `VodFavoriteUtils`/`LiveTvFavoriteUtils`, are missing).
 */
class FavMenuActivity : BaseActivity() {
    lateinit var favoritesSource: ChannelRepository
    lateinit var dataSource: MovieRepository
}
