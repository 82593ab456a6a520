/*
 * Summary page that shows the options gathered so far as check boxes and, on next, hands them back
 * through the hosting activity. The servers check and the server data check are both on only when
 * at least one server was selected.
 */
package com.quatetia.features.backups.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import unnamed.BackupConfigurationFragment
import unnamed.FragmentBackupOptionsSummaryBinding

class FragmentBackupOptionsSummary : BackupConfigurationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentBackupOptionsSummaryBinding.inflate(inflater, container, false)

        binding.action = requireConfigurationActivity().backupData.action

        requireConfigurationActivity().getBackupOptions().let {
            binding.checkCopyHidden.isChecked = it.includeSettings
            val hasServers = it.selectedServerIndices.isNotEmpty()
            binding.checkServers.apply {
                // The label carries the count; for example, three selected indices put 3 into the
                // summary string.
                text = getString(R.string.msg_restore_summary_servers, it.selectedServerIndices.size)
                isChecked = hasServers
            }
            binding.checkServerData.isChecked = hasServers
        }

        binding.btnBack.let {
            it.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            it.requestFocus()
        }
        binding.btnNext.setOnClickListener {
            // Nothing is copied from this page; the activity returns the options it holds at the
            // time of the tap.
            requireConfigurationActivity().answerBackupOptions()
        }
        return binding.root
    }
}
