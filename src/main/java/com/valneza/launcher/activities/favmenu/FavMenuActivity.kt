package com.valneza.launcher.activities.favmenu

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity
import com.softbox.iptv.R
import unnamed.AddChannelArgs
import unnamed.BaseActivity
import unnamed.CategoryArgs
import unnamed.ChannelRepository
import unnamed.Corner
import unnamed.FavMenuBinding
import unnamed.FavMenuClickListener
import unnamed.FavoriteUtils
import unnamed.Injector
import unnamed.MovieRepository
import unnamed.PopupPositioner
import unnamed.PopupTarget
import unnamed.ScreenArgs
import unnamed.VodFavoriteUtils
import unnamed.ObserverDispatcher

/**
 * The favourite channel/movie rows' item menu (StartForResultContract's extras), opened at the row's card: the first
 * button puts the item into or out of its favourites (FavoriteToggleCoroutine), the second answers
 * FavMenuResult(true), the row's move mode. The injector gives `launcherCallback` (the VOD favourites) and
 * `selectionState` (the live TV favourites, `LiveTvFavoriteUtils`).
 */
class FavMenuActivity : BaseActivity(), PopupTarget {
    lateinit var favoritesSource: ChannelRepository
    lateinit var dataSource: MovieRepository
    lateinit var launcherCallback: VodFavoriteUtils
    lateinit var selectionState: FavoriteUtils
    lateinit var binding: FavMenuBinding

    /** The favourites dialog of the item: channels (AddChannelArgs) or movies and series (AddMovieArgs). */
    lateinit var toggleFavoriteLauncher: ActivityResultLauncher<CategoryArgs>

    /** The row's content type: 1 channels, 2 movies, 3 series. */
    val argMode: Int get() = intent.getIntExtra("content_type", 0)
    val argId: Long get() = intent.getLongExtra("id", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        // The dialog's answer, whatever it is, reloads the menu (ObserverDispatcher kind 1).
        toggleFavoriteLauncher = registerForActivityResult(ToggleFavoriteContract(), ObserverDispatcher(this, 1)::onActivityResult)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav_menu)
        @Suppress("DEPRECATION")
        val rect = intent.getParcelableExtra<Rect>("rect") ?: Rect()
        val corner = intent.getSerializableExtra("corner") as Corner? ?: Corner.BOTTOM_LEFT
        binding.setArgs(ScreenArgs(argId, argMode, rect, corner))
        binding.firstButton.setOnClickListener(FavMenuClickListener(this, 0))
        binding.secondButton.setOnClickListener(FavMenuClickListener(this, 1))
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(PopupPositioner(this, corner, rect, binding.root))
        binding.firstButton.requestFocus()
    }

    override fun popupView(): View = binding.layout

    /** Shows the menu again after the favourites changed. */
    fun reload() = binding.invalidateAll()

    fun refresh() = reload()

    /** The favourites dialog of the item's kind, its extra "args" as both dialogs read it. */
    class ToggleFavoriteContract : ActivityResultContract<CategoryArgs, Any?>() {
        override fun createIntent(context: Context, input: CategoryArgs): Intent = Intent(context,
            if (input is AddChannelArgs) AddChannelToCategoryActivity::class.java else AddMovieToCategoryActivity::class.java)
            .putExtra("args", input)

        override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent
    }

    companion object {
        const val defaultIndex = 0
    }
}
