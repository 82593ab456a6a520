/*
 * Lets the user pick a buffer time from 1 to 10 for the current portal and applies it to the
 * running player. The portal id is cached in onCreateView right after injection and serves as the
 * key for both the read in loadCurrentValue and the write in applyBufferTime through
 * PortalRepository. Applying a value stores it first and then switches the ExoPlayerWrapper using
 * its own current player type and stream type. updateBufferTime runs on the IO dispatcher once the
 * view is ready.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChangePlayerFlags
import unnamed.ExoPlayerWrapper
import unnamed.FragmentBufferTimeArgs
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.Player
import unnamed.PortalRepository
import unnamed.SettingsRepository
import unnamed.injectMembers
import unnamed.updateBufferTime
import java.util.EnumSet

class FragmentBufferTime : ItemListFragment<Int>() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var portalRepository: PortalRepository

    @Inject
    lateinit var player: Player

    /**
     * The connection in use, cached when the view is created. It is the key passed to
     * queryBufferSize and updateBufferSize, so later changes to the settings are not seen here.
     */
    private var bufferTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        injectMembers()
        // This must come after injectMembers, because it reads the injected settingsRepository.
        bufferTime = settingsRepository.settings.portalId
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getHeader(): MenuHeader =
        FragmentBufferTimeArgs.fromBundle(requireArguments()).run {
            MenuHeader(title = title(), groupName = subtitle())
        }

    /**
     * The range is closed, so there are ten options, 1 through 10 inclusive, each labelled by
     * bufferSecondsLabel.
     */
    override fun getOptions(): Iterable<Int> = (1..10)

    // Stores the new value and restarts the current player so it takes effect
    suspend fun applyBufferTime(value: Int) {
        // The switch below runs only after this suspending write returns; if the write throws, the
        // player is left untouched.
        portalRepository.updateBufferSize(bufferTime, value)

        // This requires the injected Player to be an ExoPlayerWrapper; any other implementation
        // makes the cast throw ClassCastException.
        with(player as ExoPlayerWrapper) {
            val playerId = player.getPlayerType()
            val streamType = this.currentStreamType
            // The player type and stream type are reused unchanged, and FORCE_SELECT_PLAYER is the
            // only flag passed.
            switchPlayer(playerId, streamType, EnumSet.of(ChangePlayerFlags.FORCE_SELECT_PLAYER))
        }
    }

    override suspend fun loadCurrentValue(): Int {
        return portalRepository.queryBufferSize(bufferTime)
    }

    override fun getOptionLabel(context: Context, resources: Resources, value: Int): String =
        MenuLabelFormatter.bufferSecondsLabel(context, value)

    override suspend fun onViewReady(view: View) {
        withContext(Dispatchers.IO) { updateBufferTime(view) }
    }

    companion object {
        /** The form its continuation (BufferTimeContinuation) calls. */
        @JvmStatic
        suspend fun applyBufferTime(fragment: FragmentBufferTime, value: Int) = fragment.applyBufferTime(value)
    }

}
