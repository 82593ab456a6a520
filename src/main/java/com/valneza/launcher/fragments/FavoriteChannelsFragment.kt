package com.valneza.launcher.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import com.valneza.launcher.view.channels.FavChannelsListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.ChannelRepository
import unnamed.FavChannelsLoadCoroutine
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.Lazy

/**
 * The home screen's favourite channels row (the fragment is not in the first commit: the home layout and the
 * injector name it): the favourite channels of the connection in use, on `FavChannelsListView` cards.
 */
class FavoriteChannelsFragment : BaseFragment() {
    lateinit var keyMapper: KeyMapper
    lateinit var searchRepositoryLazy: Lazy<*>
    lateinit var favoriteRepositoryLazy: Lazy<*>
    lateinit var channelRepositoryLazy: Lazy<*>
    /** The category repository (the injector's `categoryRepositoryProvider`). */
    lateinit var recentRepositoryLazy: Lazy<*>
    lateinit var playlistRepositoryLazy: Lazy<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        val root = inflater.inflate(R.layout.fragment_favorite_channels, container, false)
        val list = root.requireViewById<FavChannelsListView>(R.id.favoriteChannelsList)
        list.keyMapper = keyMapper
        list.channelRepository = dagger.Lazy { channelRepositoryLazy.get() as ChannelRepository }
        lifecycleScope.launch(Dispatchers.IO) { loadFavorites(this, list) }
        return root
    }

    /** The favourites category of live TV (type 1) of the portal the settings name, and its channels. */
    private suspend fun loadFavorites(scope: CoroutineScope, list: FavChannelsListView) {
        val categories = recentRepositoryLazy.get() as CategoryRepository
        val portalId = categories.database.query("select portal_id from settings where id = 1", null).use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
        } ?: return
        val favorites = categories.findCategoriesBySubtype(portalId, 1, CategorySubtype.FAVORITE) ?: return
        val channels = (channelRepositoryLazy.get() as ChannelRepository).getChannelsForCategory(favorites)
        FavChannelsLoadCoroutine(list, channels, favorites.id)(scope)
    }
}
