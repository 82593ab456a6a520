/*
 * Shows favorite recordings in a row list that uses the injected key mapper and a click listener
 * bound to this fragment. Presses mapped to the PVR code send focus up to the activity's PVR
 * button. A result launcher for PvrPlaybackContract takes a UUID as input. Loading runs in a
 * coroutine that wraps FavoriteRecordingsLoader in RepeatOnLifecycleCoroutine.
 */
package com.valneza.launcher.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import unnamed.ConstantCheck
import unnamed.BaseFragment
import androidx.databinding.DataBindingUtil
import unnamed.PvrPlaybackContract
import unnamed.CoroutineUtils
import unnamed.FavoriteRecordingsBinding
import unnamed.Injector
import unnamed.ItemClickListener
import unnamed.KeyMapper
import unnamed.KeyMapper2
import unnamed.FavoriteRecordingsLoader
import unnamed.RepeatOnLifecycleCoroutine
import java.util.UUID
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

class FavoriteRecordingsFragment : BaseFragment(), View.OnKeyListener {
    lateinit var binding: FavoriteRecordingsBinding
    lateinit var keyMapper: KeyMapper2
    lateinit var resultLauncher: ActivityResultLauncher<UUID>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Injector.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_favorite_recordings, container, false
        ) as FavoriteRecordingsBinding

        // Registration happens in onCreateView, which is before the fragment reaches STARTED, as
        // the Activity Result API requires.
        resultLauncher =
            registerForActivityResult(PvrPlaybackContract(), ConstantCheck(1)::onActivityResult)

        // keyMapper is lateinit and not assigned in this class, so it must be set before this
        // read.
        binding.rowList.keyMapper = keyMapper
        binding.rowList.onItemClicked = ItemClickListener(this)

        binding.rowList.setOnKeyListener(this)

        // This scope follows viewLifecycleOwner, so the collector is tied to this view instance.
        val scope = viewLifecycleOwner.lifecycleScope
        CoroutineUtils.launch(scope) {
            viewLifecycleOwner.lifecycle.RepeatOnLifecycleCoroutine { FavoriteRecordingsLoader(this@FavoriteRecordingsFragment)() }
        }

        return binding.root
    }

    /**
     * Only ACTION_DOWN can be consumed; releases and any other mapped code return false, so the
     * list handles them as usual.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // A mapped code of 4 moves focus back to the PVR button
            when ((keyMapper as KeyMapper).mapKey(keyCode, event)) {
                4 -> {
                    // requireViewById throws if the activity has no view with this id.
                    requireActivity()
                        .requireViewById<View>(R.id.btn_pvr)
                        .requestFocus()
                    return true
                }
            }
        }
        return false
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
