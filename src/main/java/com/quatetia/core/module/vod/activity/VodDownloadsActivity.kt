/*
 * Shows the movie downloads list and, whenever a download gets focus, loads that movie's details
 * on the IO dispatcher. A static helper fills the backdrop from an image path. onCreate hands the
 * base class's key mapper and download repository to the binding's DownloadList. Each new focus
 * cancels the previous loader job before it starts another. onDestroy releases the Rx
 * subscriptions before the base teardown runs.
 */
package com.quatetia.core.module.vod.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.feature.downloading.views.DownloadList
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.CoroutineUtils
import unnamed.DownloadItemViewModel
import unnamed.DownloadType
import unnamed.Lazy
import unnamed.ModuleConstants
import unnamed.MovieInfoLoader
import unnamed.ProviderHolder
import unnamed.TmdbConfigProvider
import unnamed.VodDownloadMovieCoroutine

class VodDownloadsActivity : ModuleConstants() {

    @Inject lateinit var tmdbProviderLazy: Lazy<*>
    @Inject lateinit var movieRepositoryLazy: Lazy<*>
    @Inject lateinit var movieInfoLoader: MovieInfoLoader
    @Inject lateinit var downloadStorageLazy: Lazy<*>
    @Inject lateinit var playerLazy: Lazy<*>

    val loadDisposable = SerialDisposable()
    private val disposables = CompositeDisposable()
    private var loadJob: Job? = null
    var selectedId: Long? = null

    /**
     * Tells the base class that this screen lists movie downloads.
     */
    override val downloadType: DownloadType get() = DownloadType.MOVIE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = requireBinding()
        val keyMapper = keyMapper
        val downloadRepositoryLazy = downloadRepositoryLazy
        val downloadList: DownloadList = binding.downloadList
        // The list gets the mapper and the repository once per creation, so it can translate keys
        // and read the stored downloads.
        downloadList.setKeyMapper(keyMapper)
        downloadList.downloadRepositoryLazy = downloadRepositoryLazy
    }

    override fun onDownloadFocused(model: DownloadItemViewModel) {
        super.onDownloadFocused(model)
        // The job from the previous focus gets cancel(null) before it is replaced, so loadJob only ever
        // refers to the loader for the most recently focused item.
        loadJob?.cancel(null)
        // The coroutine runs in lifecycleScope, so it ends with the activity, and the movie work
        // itself is moved onto Dispatchers.IO.
        loadJob = CoroutineUtils.launch(this.lifecycleScope) {
            withContext(Dispatchers.IO) { VodDownloadMovieCoroutine(this@VodDownloadsActivity, model.itemId).run(this) }
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        // Setting null on a SerialDisposable disposes the load it currently holds.
        loadDisposable.set(null)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun loadPoster(activity: VodDownloadsActivity, url: String?) {
            // With a null url, posterUrl stays null and setImageURI receives null. Otherwise the
            // provider builds the full URL from the path at the "w1280" size.
            var posterUrl: String? = null
            if (url != null) {
                posterUrl = (activity.tmdbProviderLazy.get() as ProviderHolder as TmdbConfigProvider)
                    .resolveImageUrl("w1280", url)
            }
            activity.requireBinding().backdropView.setImageURI(posterUrl)
        }
    }
}
