/*
 * Shows a recording icon that switches between record and stop as the recorder's task state
 * changes. The recorder's task stream is subscribed on the IO scheduler and collected in the view
 * lifecycle scope. Only updates newer than the moment collection began are kept, and the icon is
 * redrawn only when the stopped flag flips.
 */
package com.quatetia.core.ui.views.pvr

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.Finished
import unnamed.FragmentRecordingIconBinding
import unnamed.IPvr
import unnamed.Stopped

class FragmentRecordingIcon : BaseFragment() {

    @Inject
    lateinit var pvrManager: IPvr

    lateinit var binding: FragmentRecordingIconBinding

    private var timestamp: Long = 0L
    private var pvrTaskDisposable: ResultStream? = null
    private var stopped = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs first because pvrManager is read a few lines below.
        unnamed.Injector.inject(this)
        binding = FragmentRecordingIconBinding.inflate(inflater, container, false)

        pvrTaskDisposable = pvrManager
            .simpleTaskData
            .subscribeOn(Schedulers.io())
            .toResult()

        viewLifecycleOwner.lifecycleScope.launch {
            // Updates stamped at or before this moment are ignored, so task data from before
            // collection began cannot set the icon.
            timestamp = SystemClock.elapsedRealtime()
            stopped = true

            pvrTaskDisposable!!
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            val data = result.data
                            if (data.timestamp > timestamp) {
                                val isStopped = data.state is Stopped || data.state is Finished

                                // The stopped flag starts true, so the icon is first set only when
                                // a running task arrives. Until then the layout's own image shows.
                                if (stopped != isStopped) {
                                    stopped = isStopped
                                    updateRecordingIcon()
                                }
                            }
                        }

                        else -> Unit
                    }
                }
        }

        return binding.root
    }

    /** Shows the record icon while no recording runs, the stop icon while one does. */
    fun updateRecordingIcon() {
        val iconRes = if (stopped) R.drawable.ic_recording else R.drawable.ic_recording_stop
        binding.playingIcon.setImageResource(iconRes)
    }
}
