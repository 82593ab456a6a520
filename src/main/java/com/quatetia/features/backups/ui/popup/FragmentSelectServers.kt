package com.quatetia.features.backups.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BackupConfigurationFragment
import unnamed.FragmentSelectServersBinding
import unnamed.KeyMapper
import unnamed.SelectServersCoroutine
import unnamed.Injector

class FragmentSelectServers : BackupConfigurationFragment() {

    lateinit var keyMapper: KeyMapper
    private lateinit var binding: FragmentSelectServersBinding

    /**
     * Lazy, so the model is only built on first use, after the fragment exists.
     */
    private val viewModel by lazy { SelectServersCoroutine(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to run before keyMapper is read below.
        Injector.inject(this)
        binding = FragmentSelectServersBinding.inflate(inflater, container, false)

        binding.serverList.apply {
            setKeyMapper(keyMapper)
            // Toggle the checked state of the clicked server
            setOnItemClicked { item -> setChecked(item, !item.isChecked.get()) }
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnNext.setOnClickListener {
        }

        binding.btnSelectAll.setOnClickListener {
            viewModel.checkAll()
        }

        binding.btnBack.requestFocus()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Items are reloaded off the main thread every time the fragment starts, including when
        // returning to it.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadItems()
        }
    }
}
