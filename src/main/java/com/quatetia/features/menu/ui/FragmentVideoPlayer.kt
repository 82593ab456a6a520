/*
 * Lets the user pick which player handles a stream type, deciding that type once in onCreateView
 * from the stream status in the fragment arguments. The stored playerType then drives the loaded
 * current player, the option list and the long header title, so none of these may run before
 * onCreateView. Final setup of the view is handed to VideoPlayerSetup on the IO dispatcher.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ExoPlayerWrapper
import unnamed.Injector
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.Player
import unnamed.PlayerId
import unnamed.StatusMatchPredicate
import unnamed.StreamType
import unnamed.VideoPlayerArgs
import unnamed.VideoPlayerSetup

class FragmentVideoPlayer : ItemListFragment<PlayerId>() {
	@Inject
	lateinit var player: Player

	lateinit var proxy: ExoPlayerWrapper

	lateinit var playerType: StreamType

	override fun onCreateView(
            	        inflater: LayoutInflater,
            	        container: ViewGroup?,
            	        savedInstanceState: Bundle?,
            	    ): View? {
		Injector.inject(this)
		// Cast right after injection, since proxy is how the current player id is resolved; a
		// Player that is not an ExoPlayerWrapper throws ClassCastException here.
		proxy = player as ExoPlayerWrapper
		val args = VideoPlayerArgs.fromBundle(requireArguments())
		// The first StreamType, in declaration order, for which the status predicate returns true
		// is chosen; if none matches, LIVE_TV is used.
		playerType = StreamType.entries.firstOrNull { type ->
			StatusMatchPredicate(args.streamStatus).invoke(type) as Boolean
		} ?: StreamType.LIVE_TV
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override suspend fun loadCurrentValue() = proxy.resolvePlayerId(playerType)

	override fun getOptions(): Iterable<PlayerId> {
		// Only VOD gets the EXTERNAL player option; every other type offers just EXO and VLC.
		return if (playerType == StreamType.VOD) {
			listOf(PlayerId.EXO, PlayerId.VLC, PlayerId.EXTERNAL)
		} else {
			listOf(PlayerId.EXO, PlayerId.VLC)
		}
	}

	override fun getHeader(): MenuHeader {
		val args = VideoPlayerArgs.fromBundle(requireArguments())
		val longTitleRes = if (playerType == StreamType.VOD) {
			R.string.menu_switch_player_vod_long
		} else {
			R.string.menu_switch_player_live_tv_long
		}
		return MenuHeader(args.titleRes, longTitleRes)
	}

	override fun getOptionLabel(context: Context, resources: Resources, value: PlayerId): String {
		return MenuLabelFormatter.playerLabel(context, value)
	}

	override suspend fun onViewReady(view: View) = withContext(Dispatchers.IO) {
		VideoPlayerSetup(this@FragmentVideoPlayer, view).invoke(this)
	}
}
