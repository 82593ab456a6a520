package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloads screens' base (VodDownloadsActivity for movies, CatchUpDownloadsActivity for
 * catch-up programmes): the stored downloads of [downloadType], newest first, read again each time
 * the screen shows. The focused row goes to [onDownloadFocused], a clicked one to [handle].
 */
abstract class ModuleConstants : BaseActivity() {

    @Inject
    lateinit var playbackSettings: PlaybackSettings

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>

    private var binding: ActivityBaseDownloadsBinding? = null

    abstract val downloadType: DownloadType

    fun getBinding(): ActivityBaseDownloadsBinding? = binding

    fun requireBinding(): ActivityBaseDownloadsBinding = checkNotNull(binding) { "Binding not set" }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        setTheme(playbackSettings.themeResId())
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_downloads)
        val list = requireBinding().downloadList
        list.setKeyMapper(keyMapper)
        list.downloadRepositoryLazy = downloadRepositoryLazy
        list.setOnItemSelected { onDownloadFocused(it as DownloadItemViewModel) }
        list.setOnItemClicked { item: Any? -> handle(item as DownloadItemViewModel) }
        @Suppress("UNCHECKED_CAST")
        list.onListEmptyListener = OnListEmptyAction(this) as () -> Unit
    }

    override fun onResume() {
        super.onResume()
        loadDownloads()
    }

    /**
     * Reads the list off the main thread, then shows it: the row selected before stays selected
     * while it is still listed, else the first row is.
     */
    fun loadDownloads() {
        val list = requireBinding().downloadList
        val use24HourFormat = DateFormat.is24HourFormat(this)
        lifecycleScope.launch {
            val downloads = withContext(Dispatchers.IO) { list.loadDownloads(downloadType) }
            list.setItems(downloads.map { DownloadItemViewModel(it, use24HourFormat) })
            if (downloads.isEmpty()) list.onListEmptyListener?.invoke()
            val selected = list.selectedModel
            if (selected == null || !list.selectItem(selected.id)) {
                list.setSelectedItemIndex(0)
                list.refreshLayout()
                list.notifySelectionChanged()
            }
        }
    }

    open fun onDownloadFocused(model: DownloadItemViewModel) {
    }

    /** Makes [model] the selected row; null (the list is empty, OnListEmptyAction) selects none. */
    fun select(model: DownloadItemViewModel?) {
        requireBinding().downloadList.selectedModel = model
    }

    /**
     * A click on a download plays it: DownloadPlaybackActivity (named by class name), extra "download_id" the
     * download's row id.
     */
    fun handle(model: DownloadItemViewModel) {
        startActivity(Intent().setClassName(this, "com.quatetia.core.activities.DownloadPlaybackActivity")
            .putExtra("download_id", model.id))
    }
}
