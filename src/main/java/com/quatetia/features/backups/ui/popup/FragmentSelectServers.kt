package com.quatetia.features.backups.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.launch
import unnamed.BackupConfigurationFragment
import unnamed.BackupServerItem
import unnamed.FragmentClickListener
import unnamed.FragmentSelectServersBinding
import unnamed.KeyMapper2 as KeyMapper
import unnamed.selectServersCoroutine
import unnamed.Injector
import unnamed.SelectServersModel

class FragmentSelectServers : BackupConfigurationFragment() {

    lateinit var keyMapper: KeyMapper
    lateinit var binding: FragmentSelectServersBinding

    /** FragmentClickListener's model (its kind 0 keeps the choice there; the built next keeps it in the options). */
    val viewModel = SelectServersModel()

    /** The listed servers (selectServersCoroutine sets them), whose ids select all checks. */
    @JvmField
    val servers = MutableLiveData<List<BackupServerItem>>()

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

        binding.btnBack.setOnClickListener(FragmentClickListener(this, 1))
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
        binding.btnSelectAll.setOnClickListener(FragmentClickListener(this, 2))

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
