package com.quatetia.core.pvr.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.util.Optional
import java.util.stream.IntStream
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.Collections2
import unnamed.ConstantCheck
import unnamed.CoroutineUtils
import unnamed.FileResultCallback
import unnamed.GetContentContract
import unnamed.GridItemFilter
import unnamed.GridItemMapper
import unnamed.GridLauncherCallback
import unnamed.IndexedClickListener
import unnamed.IndexedConsumer
import unnamed.KeyMapper
import unnamed.Lazy
import unnamed.Log2
import unnamed.MappingFunction2
import unnamed.MultiActionContract
import unnamed.NonNullSecondPredicate
import unnamed.OpenDocumentContract
import unnamed.PairSecondFilter
import unnamed.PvrManager
import unnamed.RecordingGridAdapter
import unnamed.RecordingGridBinding
import unnamed.RecordingGridCallback
import unnamed.RecordingGridCallbackSubscriber
import unnamed.RecordingGridFocusListener
import unnamed.RecordingGridHandler
import unnamed.RecordingGridListener
import unnamed.RecordingGridLoop
import unnamed.RecordingGridSpanLookup
import unnamed.RecordingGridTick
import unnamed.RecordingTaskFactory
import unnamed.RequestPermissionContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.ScheduleHeader
import unnamed.SubscriptionHolder
import unnamed.TaskDispatcher
import unnamed.ThemeManager
import unnamed.ValueCallback

/**
 * Passes itself to the adapter as callback, listener and handler in onCreate, so adapter events
 * arrive here.
 */
class RecordingGridActivity : BaseActivity(), RecordingGridCallback, RecordingGridListener, RecordingGridHandler {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var pvrManager: PvrManager

    lateinit var themeManager: ThemeManager

    lateinit var keyMapper: KeyMapper

    lateinit var player: Lazy<*>

    lateinit var binding: RecordingGridBinding

    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var gridAdapter: RecordingGridAdapter
    val loadDisposable = SerialDisposable()
    val disposables = CompositeDisposable()
    val handler = Handler(Looper.getMainLooper())
    lateinit var storageLauncher: ActivityResultLauncher
    lateinit var fileLauncher: ActivityResultLauncher
    lateinit var playbackLauncher: ActivityResultLauncher
    lateinit var permissionRequestLauncher: ActivityResultLauncher
    lateinit var notificationLauncher: ActivityResultLauncher

    val subscriptionHolder = SubscriptionHolder()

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
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recording_grid) as RecordingGridBinding
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)
        this.binding.selector.setKeyMapper(this.keyMapper)
        this.gridAdapter = RecordingGridAdapter()
        this.gridAdapter.l(true)
        // Three spans per row. The span lookup set next decides how many spans each item takes.
        this.gridLayoutManager = GridLayoutManager(3)
        val gridSpanLookup = RecordingGridSpanLookup(this)
        this.gridLayoutManager.K = gridSpanLookup
        this.binding.recordingGrid.setLayoutManager(this.gridLayoutManager)
        this.binding.recordingGrid.setAdapter(this.gridAdapter)
        this.gridAdapter.callback = this
        this.gridAdapter.listener = this
        this.gridAdapter.handler = this
        this.binding.primaryPane.setOnFocusChangeListener(RecordingGridFocusListener(this, 0))
        this.binding.secondaryPane.setOnFocusChangeListener(RecordingGridFocusListener(this, 1))
        this.binding.footer.showKeys(true, true, false, false)
        this.binding.actionButton.setOnClickListener(IndexedClickListener(this, 6))

        // All launchers are created here, before onStart launches permissionRequestLauncher.
        // Launching a lateinit that was never set would throw.
        val getContent = GetContentContract()
        this.storageLauncher = registerForResult(ConstantCheck(12), getContent)

        val openDoc1 = OpenDocumentContract()
        this.fileLauncher = registerForResult(FileResultCallback(this, 0), openDoc1)

        val openDoc2 = OpenDocumentContract()
        this.playbackLauncher = registerForResult(FileResultCallback(this, 1), openDoc2)

        val requestPermission = RequestPermissionContract()
        this.permissionRequestLauncher = registerForResult(GridLauncherCallback(this, 0), requestPermission)

        val multiActionRequest = MultiActionContract(10)
        this.notificationLauncher = registerForResult(GridLauncherCallback(this, 1), multiActionRequest)
        this.binding.recordingGrid.requestFocus()

        // This loop is started once per creation, not on each start.
        this.run {
            val lazyScope = Collections2.lifecycleScope(this)
            val coroutine = RecordingGridLoop(this, null)
            CoroutineUtils.launch(lazyScope, null, null, coroutine, 3)
        }
    }

    override fun onDestroy() {
        // Held subscriptions are released and view listeners detached before super.onDestroy runs.
        this.disposables.h()
        this.loadDisposable.c()
        this.focusDisposable.c()
        this.clockDisposable.c()
        this.binding.selector.setOnItemSelected(null)
        this.binding.primaryPane.setOnFocusChangeListener(null)
        this.binding.secondaryPane.setOnFocusChangeListener(null)
        this.playbackDisposable.a(null)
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
        Schedulers.c.b(RecordingGridTick(this, 0))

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
    fun findItemByDate(date: LocalDate): Optional<Any> {
        val items = this.gridAdapter.items
        val indices = IntStream.range(0, items.size)
        val mapped = indices.mapToObj(IndexedConsumer(1, items))
        val filtered1 = mapped.filter(PairSecondFilter(9, GridItemFilter.INSTANCE))
        val mapped2 = filtered1.map(MappingFunction2(20, GridItemMapper.INSTANCE))
        val filtered2 = mapped2.filter(PairSecondFilter(10, NonNullSecondPredicate.INSTANCE))
        val header = ScheduleHeader(date)
        return filtered2.filter(PairSecondFilter(11, header))
            .findFirst()
    }

    /**
     * The work subscribes on Schedulers.c and results arrive on the main thread, so the subscriber
     * can touch views. force is passed straight to the subscriber, and errors go to
     * ValueCallback.ERROR_HANDLER.
     */
    fun loadRecordings(force: Boolean) {
        val observable = Observable.w(TaskDispatcher(this, 4))
        val subscribeOn = observable.M(Schedulers.c)
        val observeOn = subscribeOn.E(AndroidSchedulers.mainThread())
        val subscriber = RecordingGridCallbackSubscriber(this, force)
        val disposable = observeOn.subscribe(subscriber, ValueCallback.ERROR_HANDLER)
        // Keeping the subscription in the serial slot lets onDestroy release the latest load.
        this.loadDisposable.a(disposable)
    }
}
