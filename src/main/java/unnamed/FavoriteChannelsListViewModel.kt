package unnamed

import androidx.lifecycle.ViewModel

/** The launcher's favourite channels row's view model; the fragment keeps the row's state itself. */
class FavoriteChannelsListViewModel : ViewModel()
