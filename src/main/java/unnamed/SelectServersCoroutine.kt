package unnamed

import com.quatetia.features.backups.ui.popup.FragmentSelectServers

suspend fun selectServersCoroutine(servers: FragmentSelectServers) {
    servers.binding.serverList.apply {
        // Shows the backup's servers (the dialog's args), each with its index in the backup as its id.
        val activity = servers.requireConfigurationActivity()
        val items = activity.backupData.servers.mapIndexed { index, server -> BackupServerItem(index, server.name, server.url, server.api) }
        servers.servers.value = items
        setItems(items.toMutableList<Item>())
        setChecked(activity.getBackupOptions().selectedServerIndices)
    }
}
