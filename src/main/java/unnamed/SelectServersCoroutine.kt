package unnamed

import com.quatetia.features.backups.ui.popup.FragmentSelectServers

suspend fun selectServersCoroutine(servers: FragmentSelectServers) {
    servers.binding.serverList.apply {
        // Shows the view model's list, then suspends until a selection is made.
        setItems((servers.viewModel.value as List<*>).toItemList())
        awaitSelection()
    }
}
