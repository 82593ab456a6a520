/*
 * First configuration page: shows the settings option for the payload's action and records it
 * before moving on. Next replaces this page with the server selection page and adds it to the back
 * stack, so Back on that page returns here; Back on this page pops the stack.
 */
package com.quatetia.features.backups.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import unnamed.BackupConfigurationFragment
import unnamed.FragmentBackupOptionsBinding

class FragmentBackupOptions : BackupConfigurationFragment() {

    private lateinit var binding: FragmentBackupOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBackupOptionsBinding.inflate(inflater, container, false)

        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.btnNext.setOnClickListener {
            // The settings option is taken into the options as the next page opens.
            val activity = requireConfigurationActivity()
            // copy keeps any servers already chosen; only includeSettings changes.
            activity.setBackupOptions(activity.getBackupOptions().copy(includeSettings = binding.firstOption.isChecked))
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FragmentSelectServers())
                .addToBackStack(null)
                .commit()
        }

        binding.action = requireConfigurationActivity().backupData.action

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Focus moves here on every resume, so coming back from the server page lands on the check
        // box again.
        binding.firstOption.requestFocus()
    }
}
