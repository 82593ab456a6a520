package com.valneza.launcher.fragments

import unnamed.BaseFragment
import unnamed.KeyMapper
import unnamed.Lazy

/**
 * The home screen's favourite channels row, with what the injector gives it. Its view
 * (`FavoriteChannelsBinding`, `FavChannelsListView`) and loaders are still out.
 */
class FavoriteChannelsFragment : BaseFragment() {
    lateinit var keyMapper: KeyMapper
    lateinit var searchRepositoryLazy: Lazy<*>
    lateinit var favoriteRepositoryLazy: Lazy<*>
    lateinit var channelRepositoryLazy: Lazy<*>
    lateinit var recentRepositoryLazy: Lazy<*>
    lateinit var playlistRepositoryLazy: Lazy<*>
}
