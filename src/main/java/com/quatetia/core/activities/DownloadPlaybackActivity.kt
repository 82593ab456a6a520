package com.quatetia.core.activities

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.quatetia.core.ui.infobar.PlayerController
import com.quatetia.core.ui.views.playback.PlaybackTracker
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.BaseActivity
import unnamed.Download
import unnamed.DownloadItem
import unnamed.DownloadType
import unnamed.FileDownloadRepository
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.PlayRequest
import unnamed.PlayerOverlayBinding
import unnamed.PlaybackSettings
import unnamed.Player
import unnamed.PlayerSource
import unnamed.PlayerState
import unnamed.RequestType
import unnamed.ObserverDispatcher

/**
 * Plays a finished download from its file: the intent's "download_id" is the download's row, as the downloads
 * screens (ModuleConstants.handle) open it. Reading the file needs the storage permission; refused, the screen
 * closes. Leaving the screen stops the player and hands it back to the app.
 */
class DownloadPlaybackActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    // Set by the injector (MembersInjector, kind 13).
    lateinit var playbackSettings: PlaybackSettings
    lateinit var player: Player
    lateinit var keyMapper: KeyMapper
    lateinit var downloadRepository: FileDownloadRepository

    val disposables = CompositeDisposable()

    /** The download being played, once read. */
    var download: Download? = null

    lateinit var permissionLauncher: ActivityResultLauncher<String>

    /** The player overlay (the downloading module's mapper builds it): the download, the controller and the tracker. */
    lateinit var binding: PlayerOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        setTheme(playbackSettings.themeResId())
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_playback)
        window.setLayout(-1, -1)
        binding.lifecycleOwner = this
        binding.setBarVisible(true)
        binding.setController(PlayerController(player, this))
        binding.setTracker(PlaybackTracker(this, player))
        // Playback work starts only once the permission is granted; a denial closes the screen.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ObserverDispatcher(this, 8)::onActivityResult)
    }

    override fun onStart() {
        super.onStart()
        // The app's player builds its engine (the VOD player the settings name) before it is given the screen.
        player.setPlayerType(unnamed.StreamType.VOD)
        player.attachActivity(this, true)
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onStop() {
        disposables.clear()
        player.stop()
        player.onStateReasonChanged(PlayerSource.APP)
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (player.getPlayerState() == PlayerState.PLAYING) player.pausePlayback(PlayerSource.USER) else player.resume()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /** Reads the intent's download (off the main thread) and plays its file; an unknown one closes the screen. */
    fun loadDownload() {
        val id = intent.getLongExtra("download_id", -1L)
        val found = DownloadType.values().asSequence().flatMap { downloadRepository.getAll(it) }.firstOrNull { it.id == id }
        disposables.add(AndroidSchedulers.mainThread().scheduleDirect {
            val path = found?.path
            if (path == null) {
                finish()
                return@scheduleDirect
            }
            download = found
            binding.setModel(DownloadItem(found.id, found.downloadId, found.itemName, found.url))
            val file = path.toString()
            player.play(PlayRequest(RequestType.ofExtension(file.substringAfterLast('.', "").lowercase()), Uri.fromFile(path.toFile())))
        })
    }
}
