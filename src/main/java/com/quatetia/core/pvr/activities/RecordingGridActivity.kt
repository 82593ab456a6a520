package com.quatetia.core.pvr.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Pair
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.quatetia.common.PvrManagerImpl
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.util.Optional
import java.util.stream.IntStream
import unnamed.AppMessageArgs
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.GetContentContract
import unnamed.KeyMapper
import unnamed.KeyedRow
import unnamed.Lazy
import unnamed.LocalDateKey
import unnamed.Log2
import unnamed.OpenDocumentContract
import unnamed.PvrManager
import unnamed.PvrPlaybackContract
import unnamed.RecordingGridAdapter
import unnamed.RecordingBinding
import unnamed.RecordingGridCallback
import unnamed.RecordingGridRefresher2
import unnamed.RecordingGridStart
import unnamed.RecordingLookup
import unnamed.RecordingRow
import unnamed.RecordingTaskFactory
import unnamed.TaskDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import unnamed.ThemeManager
import java.util.UUID
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passes itself to the adapter as its host in onCreate, so adapter events (click, focus, key on a
 * recording) arrive here.
 */
class RecordingGridActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var pvrManager: PvrManager

    lateinit var themeManager: ThemeManager

    lateinit var keyMapper: KeyMapper

    lateinit var player: Lazy<*>

    lateinit var binding: RecordingBinding

    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var gridAdapter: RecordingGridAdapter
    val loadDisposable = SerialDisposable()
    val disposables = CompositeDisposable()
    val handler = Handler(Looper.getMainLooper())
    lateinit var storageLauncher: ActivityResultLauncher<unnamed.ItemOptionArgs>
    lateinit var fileLauncher: ActivityResultLauncher<AppMessageArgs>
    lateinit var playbackLauncher: ActivityResultLauncher<UUID>
    lateinit var permissionRequestLauncher: ActivityResultLauncher<Array<String>>
    lateinit var notificationLauncher: ActivityResultLauncher<Unit>

    val focusDisposable = SerialDisposable()
    val clockDisposable = SerialDisposable()
    val playbackDisposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because setTheme just below reads themeManager and reading a
        // lateinit before it is set throws.
        unnamed.Injector.inject(this)
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views use it.
        setTheme(this.themeManager.themeResId())
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recording_grid) as RecordingBinding
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)
        this.binding.selector.setKeyMapper(this.keyMapper)
        this.gridAdapter = RecordingGridAdapter()
        this.gridAdapter.setHasStableIds(true)
        // Three spans per row. The span lookup set next decides how many spans each item takes: a
        // date header takes the whole row.
        this.gridLayoutManager = GridLayoutManager(this, 3)
        this.gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (gridAdapter.getItemViewType(position) == 1) 3 else 1
        }
        this.binding.recordingGrid.setLayoutManager(this.gridLayoutManager)
        this.binding.recordingGrid.setAdapter(this.gridAdapter)
        this.gridAdapter.host = this
        // The placeholders pass the focus on to the date column and the grid.
        this.binding.primaryPane.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.selector.requestFocus() }
        this.binding.secondaryPane.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.recordingGrid.requestFocus() }
        // A date picked in the date column scrolls the grid to that date's header (TaggedConsumer kind 12).
        this.binding.selector.setOnItemSelected(unnamed.TaggedConsumer(this, 12) as java.util.function.Consumer<unnamed.Item>)
        this.binding.footer.setSeparators(true, true, false, false)

        // All launchers are created here, before onStart launches permissionRequestLauncher.
        // Launching a lateinit that was never set would throw.
        val getContent = GetContentContract()
        this.storageLauncher = registerForResult({ }, getContent)

        // A confirmed prompt removes the recording its extras name, then the grid reloads.
        val openDoc1 = OpenDocumentContract()
        this.fileLauncher = registerForResult({ args ->
            if (args != null) {
                (pvrManager as PvrManagerImpl).removeSchedule((args.extras as ParcelUuid).uuid)
                this.lifecycleScope.launch { RecordingGridStart(this@RecordingGridActivity)() }
            }
        }, openDoc1)

        this.playbackLauncher = registerForResult({ }, PvrPlaybackContract())

        val requestPermission = RequestMultiplePermissions()
        this.permissionRequestLauncher = registerForResult(RecordingGridCallback(this, 0), requestPermission)

        // The app's details in the system settings, where the permissions can be granted; back here they are asked again.
        val multiActionRequest = object : ActivityResultContract<Unit, Unit>() {
            override fun createIntent(context: Context, input: Unit) =
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.packageName, null))

            override fun parseResult(resultCode: Int, intent: Intent?) = Unit
        }
        this.notificationLauncher = registerForResult(RecordingGridCallback(this, 1), multiActionRequest)
        this.binding.recordingGrid.requestFocus()

        // This loop is started once per creation, not on each start.
        this.run {
            val lazyScope = this.lifecycleScope
            lazyScope.launch { RecordingGridRefresher2(this@RecordingGridActivity).refresh() }
        }
    }

    override fun onDestroy() {
        // Held subscriptions are released and view listeners detached before super.onDestroy runs.
        this.disposables.dispose()
        this.loadDisposable.dispose()
        this.focusDisposable.dispose()
        this.clockDisposable.dispose()
        this.binding.selector.setOnItemSelected(null)
        this.binding.primaryPane.setOnFocusChangeListener(null)
        this.binding.secondaryPane.setOnFocusChangeListener(null)
        this.playbackDisposable.set(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 82 is the mapped menu key
        val translated = this.keyMapper.mapKey(keyCode, event)
        if (translated == 82) {
            // The menu key is consumed here. Every other key falls through to the default
            // handling.
            Log2.open(this, 22)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // This is scheduled on every start, not only on creation.
        Schedulers.io().scheduleDirect { pvrManager.refreshRecordings() }

        // The required permissions are requested on every start. The result goes to
        // GridLauncherCallback with index 0.
        this.permissionRequestLauncher.launch(RecordingTaskFactory.requiredPermissions)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Scans adapter positions in order. It returns the first item that passes GridItemFilter, maps
     * to a non-null value through GridItemMapper, and matches the header built for date. The
     * result is empty when the adapter has no items or none match.
     */
    fun findItemByDate(date: LocalDate): Optional<Pair<Int, LocalDate>> {
        val items = this.gridAdapter.items
        val indices = IntStream.range(0, items.size)
        val mapped = indices.mapToObj { Pair(it, items[it]) }
        val filtered1 = mapped.filter { it.second is LocalDateKey }
        val mapped2 = filtered1.map { Pair(it.first, (it.second as LocalDateKey).date) }
        val filtered2 = mapped2.filter { it.second != null }
        return filtered2.filter { it.second == date }
            .findFirst()
    }

    /**
     * The work subscribes on the io scheduler and results arrive on the main thread, so the subscriber
     * can touch views. force is passed straight to the subscriber, and errors are logged.
     */
    fun loadRecordings(force: Boolean) {
        val observable = Observable.fromCallable(TaskDispatcher(this, 4))
        val subscribeOn = observable.subscribeOn(Schedulers.io())
        val observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread())
        val disposable = observeOn.subscribe({ loaded ->
            // The loader gave the date column its headers; the grid gets its rows, replaced when forced or changed.
            @Suppress("UNCHECKED_CAST")
            val rows = loaded as List<KeyedRow>
            if (force || gridAdapter.items != rows) {
                synchronized(gridAdapter.items) { gridAdapter.items.clear(); gridAdapter.items.addAll(rows) }
                gridAdapter.notifyDataSetChanged()
            }
        }, { Timber.e(it) })
        // Keeping the subscription in the serial slot lets onDestroy release the latest load.
        this.loadDisposable.set(disposable)
    }

    /** OK on a recording plays it. */
    fun onRecordingClicked(task: RecordingRow) {
        this.playbackLauncher.launch(task.uuid)
    }

    /** A focused recording fills the info panel; the lookup runs on the io scheduler. */
    fun onRecordingFocused(task: RecordingRow) {
        this.focusDisposable.set(Observable.fromCallable { RecordingLookup.find(this, task.uuid) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it.ifPresent { recording -> binding.setRecording(recording) } }, { Timber.e(it) }))
    }

    /** Blue on a recording asks and removes it (its id as the message's extras). */
    fun onRecordingKey(task: RecordingRow, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || this.keyMapper.mapKey(keyCode, event) != 186) return false
        this.fileLauncher.launch(AppMessageArgs(getString(R.string.pvr_remove_recording_prompt_message), R.string.btn_yes, R.string.btn_cancel, ParcelUuid(task.uuid)))
        return true
    }
}
