package com.quatetia.features.backups.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.launch
import unnamed.BackupConfigurationFragment
import unnamed.BackupServerItem
import unnamed.FragmentSelectServersBinding
import unnamed.KeyMapper2 as KeyMapper
import unnamed.selectServersCoroutine
import unnamed.Injector

class FragmentSelectServers : BackupConfigurationFragment() {

    lateinit var keyMapper: KeyMapper
    lateinit var binding: FragmentSelectServersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to run before keyMapper is read below.
        Injector.inject(this)
        binding = FragmentSelectServersBinding.inflate(inflater, container, false)

        binding.serverList.apply {
            // The page's key mapper (the list's own keyMapper would shadow it here).
            setKeyMapper(this@FragmentSelectServers.keyMapper)
            // Toggle the checked state of the clicked server
            setOnItemClicked { item ->
                val id = (item as BackupServerItem).getId()
                setChecked(if (id in checkedServers) checkedServers - id else checkedServers + id)
            }
        }

        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Next keeps the servers checked at the tap in the options, then shows the summary.
        binding.btnNext.setOnClickListener {
            val activity = requireConfigurationActivity()
            activity.setBackupOptions(activity.getBackupOptions().copy(selectedServerIndices = binding.serverList.checkedServers.toSet()))
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FragmentBackupOptionsSummary())
                .addToBackStack(null)
                .commit()
        }

        // Select all clears the checks when every server is already checked, else checks them all.
        binding.btnSelectAll.setOnClickListener {
            val allServers = binding.serverList.list.map { it.getId() }.toSet()
            binding.serverList.setChecked(if (binding.serverList.checkedServers == allServers) emptySet() else allServers)
        }

        binding.btnBack.requestFocus()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The backup's servers are listed every time the fragment starts, including when returning to it;
        // the servers kept in the options stay checked.
        lifecycleScope.launch {
            selectServersCoroutine(this@FragmentSelectServers)
        }
    }
}
