package com.valneza.launcher.fragments

import android.graphics.Rect
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import com.valneza.launcher.view.channels.FavChannelsListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FavoriteChannelsListViewModel
import unnamed.BaseFragment
import unnamed.Category
import unnamed.CategoryRepository
import unnamed.Corner
import unnamed.FavChannelItem
import unnamed.ScreenArgs
import unnamed.StartForResultContract
import unnamed.ChannelRepository
import unnamed.FavChannelsLoadCoroutine
import unnamed.FavoriteCategoryLoader
import unnamed.FragmentFavoriteChannelsBinding
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.Lazy
import unnamed.ObserverDispatcher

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
    lateinit var categoryRepositoryLazy: Lazy<CategoryRepository>
    lateinit var settingsRepository: Lazy<*>
    lateinit var pickerLauncher: ActivityResultLauncher<ScreenArgs>
    lateinit var binding: FragmentFavoriteChannelsBinding
    val viewModel = FavoriteChannelsListViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_channels, container, false)
        val list = binding.channelsList
        list.keyMapper = keyMapper
        list.channelRepository = dagger.Lazy { channelRepositoryLazy.get() as ChannelRepository }
        // The favourite menu's answer (ObserverDispatcher kind 6) sets the row's move mode; none leaves it off.
        pickerLauncher = registerForActivityResult(StartForResultContract(), ObserverDispatcher(this, 6)::onActivityResult)
        // A card's click (TaggedConsumer kind 2) opens the favourite menu at the card, content type 1.
        list.onItemClicked = { item: Any? ->
            val channel = item as FavChannelItem
            val view = list.getRowView(channel)
            if (view != null) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                rect.left += 12
                val corner = if (list.indexOfItem(channel) < list.getSize() - 1) Corner.BOTTOM_LEFT else Corner.BOTTOM_RIGHT
                pickerLauncher.launch(ScreenArgs(channel.id, 1, rect, corner))
            }
        }
        lifecycleScope.launch(Dispatchers.IO) { loadFavorites(this, list) }
        return binding.root
    }

    /** The favourites of live TV (FavoriteCategoryLoader) of the portal the settings name, and its channels. */
    private suspend fun loadFavorites(scope: CoroutineScope, list: FavChannelsListView) {
        val categories = categoryRepositoryLazy.get()
        val portalId = categories.database.query("select portal_id from settings where id = 1", null).use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
        } ?: return
        loadFavorites(scope, list, portalId)
    }

    /** The favourites of live TV of connection [portalId] and its channels (SuspendDispatcher kind 2 on a new connection). */
    internal suspend fun loadFavorites(scope: CoroutineScope, list: FavChannelsListView, portalId: Long) {
        val favorites = FavoriteCategoryLoader(this, portalId)() as Category? ?: return
        val channels = (channelRepositoryLazy.get() as ChannelRepository).getChannelsForCategory(favorites)
        FavChannelsLoadCoroutine(list, channels, favorites.id)(scope)
    }
}
