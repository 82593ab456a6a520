package com.quatetia.core.pvr.activities

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.quatetia.core.ui.infobar.PlayerController
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.time.Duration
import java.util.Optional
import unnamed.BaseActivity
import unnamed.DispatchRunnable5
import unnamed.KeyMapper
import unnamed.PlayRequest
import unnamed.Player
import unnamed.PvrPlaybackRunnable
import unnamed.PvrManager
import unnamed.Recording
import unnamed.RequestType
import unnamed.TaskDispatcher
import unnamed.ThemeManager

/**
 * Plays a finished recording: the intent's "args" is the recording's task id (a UUID). The recording is read
 * from the PVR service's tasks, played from its file at its saved playback position, and its programme and
 * channel are shown in a bar that hides a few seconds after the last key. Leaving the screen stops the player
 * and hands it back to the app.
 */
class PvrPlaybackActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        /** How long the bar stays after it was shown. */
        const val BAR_TIMEOUT_MS = 5000L
    }

    lateinit var themeManager: ThemeManager

    lateinit var player: Player

    lateinit var keyMapper: KeyMapper

    lateinit var pvrManager: PvrManager

    @JvmField val handler = Handler(Looper.getMainLooper())

    /** The position polls of the running playback, cleared when the screen stops. */
    @JvmField val positionDisposable = CompositeDisposable()

    /** The bar's player state; its start comes with the screen's (PvrPlaybackRunnable kind 1). */
    lateinit var playerController: PlayerController

    /** The recording being played, once loaded. */
    var recording: Recording? = null

    private lateinit var controls: View

    private val hideBar = Runnable { setControlsVisible(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection first: setTheme reads themeManager.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(themeManager.themeResId())
        setContentView(R.layout.activity_pvr_playback)
        window.setLayout(-1, -1)
        controls = findViewById<View>(R.id.controls)!!
        // The app's player builds its engine (the VOD player the settings name) before it is given the view.
        player.setPlayerType(unnamed.StreamType.VOD)
        player.attachView(findViewById<View>(R.id.video_frame)!!)
        playerController = PlayerController(player, this)
    }

    override fun onStart() {
        super.onStart()
        // The recording is loaded shortly after the start, as the screen's first frame is drawn; the position is polled.
        PvrPlaybackRunnable(this, 1).run()
    }

    override fun onStop() {
        handler.removeCallbacksAndMessages(null)
        positionDisposable.clear()
        player.stop()
        PvrPlaybackRunnable(this, 0).run()
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Any key shows the bar again (the back key also leaves the screen).
        keyMapper.mapKey(keyCode, event)
        resetBarTimer()
        return super.onKeyDown(keyCode, event)
    }

    /** Reads the intent's recording (TaskDispatcher kind 3) and plays it; an unknown recording closes the screen. */
    fun loadRecording() {
        @Suppress("UNCHECKED_CAST")
        val found = (TaskDispatcher(this, 3).call() as Optional<Recording>).orElse(null)
        // A recording without a file (not recorded yet, or failed) cannot be played either.
        if (found?.thumbnail == null) {
            finish()
            return
        }
        recording = found
        findViewById<TextView>(R.id.program_name)!!.text = found.programName
        findViewById<TextView>(R.id.channel_name)!!.text = found.channelName
        DispatchRunnable5(3, this, found).run()
    }

    /** The recording's file (its thumbnail slot holds the file's URI) from its saved playback position. */
    fun playRequest(recording: Recording, file: String): PlayRequest {
        val uri = if (file.contains("://")) Uri.parse(file) else Uri.fromFile(File(file))
        val type = RequestType.ofExtension(file.substringAfterLast('.', "").lowercase())
        return PlayRequest(type, uri, Duration.ofSeconds(recording.playbackPositionSec.toLong()))
    }

    fun setControlsVisible(visible: Boolean) {
        controls.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the bar and hides it [BAR_TIMEOUT_MS] after the last call. */
    fun resetBarTimer() {
        handler.removeCallbacks(hideBar)
        setControlsVisible(true)
        handler.postDelayed(hideBar, BAR_TIMEOUT_MS)
    }
}
