package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The model of the channel list's short guide (EpgCurrentList): the selected channel's next programmes
 * ([loadChannelEpg] fills [list]) from the EPG store [epgLoader], whose updates ([loader]) ask for a reload.
 */
class EpgCurrentListModel(val epgLoader: EpgDataManager) : ViewModel() {
    val loader: EpgDataManager get() = epgLoader

    @Suppress("PropertyName")
    val _list = MutableStateFlow<List<EpgProgram>>(emptyList())
    val list: StateFlow<List<EpgProgram>> get() = _list

    /** The channel whose programmes [list] holds. */
    var channel: com.quatetia.getbuzz.core.db.impl.room.DBChannel? = null
}

/** Builds the channel list's [EpgCurrentListModel] on the EPG store. */
class EpgCurrentListModelFactory(private val epgDataManager: EpgDataManager) :
    androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EpgCurrentListModel(epgDataManager) as T
}
