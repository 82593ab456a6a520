/*
 * A fragment that shows ads. onCreateView injects dependencies, inflates the AdFragmentBinding,
 * binds the view model to it in a coroutine and starts the ad job. loadAd keeps at most one
 * AdStartedWaitCoroutine job running, tied to the view lifecycle.
 */
package com.quatetia.core.ui.views.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdProvider
import unnamed.AdStartedWaitCoroutine
import unnamed.AdFragmentBinding
import unnamed.AdViewModel
import unnamed.BaseFragment
import unnamed.Injector

class AdFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    lateinit var viewModel: AdViewModel
    lateinit var binding: AdFragmentBinding
    lateinit var adProvider: AdProvider
    private var adJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection runs first, before the launched coroutine reads the lateinit viewModel.
        Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)
        val viewBinding = AdFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        binding = viewBinding
        // This coroutine is tied to the view lifecycle, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bind(binding)
        }
        loadAd()
        return binding.root
    }

    /** (Re)starts showing the provider's ads while the view is started. */
    fun loadAd() {
        // viewLifecycleOwner throws IllegalStateException when there is no view, so loadAd works
        // only between onCreateView and the view's destruction; the previous job is cancelled so
        // that only one ad job runs at a time.
        adJob?.cancel()
        adJob = viewLifecycleOwner.lifecycleScope.launch { AdStartedWaitCoroutine(this@AdFragment)() }
    }

}
