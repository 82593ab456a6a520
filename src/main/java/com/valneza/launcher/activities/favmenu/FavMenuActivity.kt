package com.valneza.launcher.activities.favmenu

import unnamed.BaseActivity
import unnamed.ChannelRepository
import unnamed.FavoriteUtils
import unnamed.MovieRepository
import unnamed.VodFavoriteUtils

/**
 * The favourite channel/movie rows' item menu, with what the injector gives it (`launcherCallback`, the
 * VOD favourites; `selectionState`, the live TV favourites, `LiveTvFavoriteUtils` in the injector).
 */
class FavMenuActivity : BaseActivity() {
    lateinit var favoritesSource: ChannelRepository
    lateinit var dataSource: MovieRepository
    lateinit var launcherCallback: VodFavoriteUtils
    lateinit var selectionState: FavoriteUtils
}
