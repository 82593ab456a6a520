package unnamed

import androidx.databinding.BaseObservable

/** A download's progress as its row shows it: whether it runs, its percent, and its progress text. */
class DownloadProgress(val downloading: Boolean, val percent: Int, val progress: String?) : BaseObservable()
