/*
 * Shows the saved connections as a grid with three tabs (portals, streaming lines and M3U
 * playlists) and routes remote keys, menus and result screens for them. Focusing a tab calls
 * loadConnectionsFor, which replaces the observed Room LiveData with that section's query, so the
 * adapter gets a new list whenever the portals table changes. Several handlers read
 * selectedConnection or currentSection, and the tab focus handling keeps both current. Editors
 * start with request code 0 and answer in onActivityResult, while dialogs answer through launchers
 * registered in onCreate. The companion holds suspend helpers that insert or delete connection
 * rows.
 */
package com.quatetia.core.activities.settings.grid

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity
import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity
import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity
import com.quatetia.core.ui.activities.ActivityPortalError
import com.softbox.iptv.R

import io.reactivex.rxjava3.disposables.SerialDisposable

import unnamed.ActivityUtils
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.BackupSourceType
import unnamed.BaseActivity
import unnamed.ConnectionGridConnector
import unnamed.ConnectionGridRefresher
import unnamed.ConnectionGridLoader
import unnamed.ConnectionGridResultHandler
import unnamed.SuccessResult
import unnamed.ConnectionKeyHandler
import unnamed.GetContentContract
import unnamed.ItemOptionArgs
import unnamed.ConnectionLineArgs
import unnamed.PortalError
import unnamed.LongIdParcel
import unnamed.ParcelableLong
import unnamed.PortalDao
import unnamed.PortalDeleteCoroutine
import unnamed.PortalErrorArgs
import unnamed.PortalHelper
import unnamed.PortalMapper
import unnamed.PortalPasswordArgs
import unnamed.PasswordResult
import unnamed.PortalPasswordAction
import unnamed.PortalPasswordContract
import unnamed.ResetPasswordAction
import unnamed.ToggleLockAction
import unnamed.ConnectionResultHandler
import unnamed.PortalResult
import unnamed.Player
import unnamed.ResourceKey
import unnamed.PortalRepositoryImpl
import unnamed.RequestType
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.room.RoomSQLiteQuery
import unnamed.CursorTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.databinding.DataBindingUtil
import unnamed.ChangeMacArgs
import unnamed.ChangeMacContract
import unnamed.ConnectionForm
import unnamed.ConnectionSection
import unnamed.ConnectionGridBinding
import unnamed.ConnectionListMapper
import unnamed.ConnectionPaths
import unnamed.Device
import unnamed.EpgSource
import unnamed.KeyMapper
import unnamed.KeyMapper2
import unnamed.LineModel
import unnamed.LoadingAnimationFactory
import unnamed.M3uForm
import unnamed.ConnectionManager
import unnamed.Page
import unnamed.PortalBackupSourceType
import unnamed.PortalDefaults
import unnamed.PortalForm
import unnamed.PortalRepository
import unnamed.PreferenceStore
import unnamed.RemoteConfigLoadCoroutine
import unnamed.RemoteConfigServer
import unnamed.RemoveLineContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.ThemeManager
import unnamed.UpdateManager

class ConnectionGridActivity : BaseActivity() {

    companion object {
        @JvmField
        val CODE_APP1 = intArrayOf(1, 9, 8, 6, 1, 9, 8, 2)
        @JvmField
        val CODE_APP2 = intArrayOf(2, 0, 2, 3)
        @JvmField
        val CODE_LOG1 = intArrayOf(2, 0, 1, 5)
        @JvmField
        val CODE_LOG2 = intArrayOf(2, 0, 2, 2)

        /**
         * Only a positive id reaches PortalDeleteCoroutine, so null, 0 or a negative id does
         * nothing. The delete runs on Dispatchers.IO, so a caller on the main thread only
         * suspends.
         */
        @JvmStatic
        suspend fun fetchConnection(activity: ConnectionGridActivity, id: Long?) {
            if (id != null && id > 0L) withContext(Dispatchers.IO) { PortalDeleteCoroutine(activity, id).delete() }
        }

        @JvmStatic
        suspend fun saveConnection(activity: ConnectionGridActivity, form: ConnectionForm) {
            // Each form kind builds its portal through a different PortalDefaults call. A
            // PortalForm always gets the STUB api key and needs portalUtils to be a
            // PortalRepositoryImpl. A null enabled flag becomes false.
            val portal = when (form) {
                is PortalForm -> (activity.portalUtils as PortalRepositoryImpl).buildPortal(
                    form.name, ResourceKey.STUB, form.description, form.username, form.password,
                    form.enabled ?: false
                )
                is PortalBackupSourceType -> PortalDefaults.`createPortal$default`(activity.portalUtils,
                    form.name, form.description, form.username, form.password, false,
                    when (form.epgType) {
                        // A missing EPG type stays null and does not fall back to a default
                        // source.
                        null -> null
                        BackupSourceType.XML -> EpgSource.XML_EPG
                        BackupSourceType.SERVER -> EpgSource.SERVER_EPG
                    },
                    form.useEpg ?: false,
                    when (form.streamFormat) {
                        // AUTO and a missing format both give null, so only TS and HLS fix a
                        // request type.
                        ConnectionPaths.AUTO -> null
                        ConnectionPaths.TS -> RequestType.TS
                        ConnectionPaths.HLS -> RequestType.HLS
                        null -> null
                    }, 0
                )
                is M3uForm -> activity.portalUtils.createDefaultPortal(
                    form.name, form.description, form.epgUrl,
                    form.enabled ?: false
                )
            }
            // Every branch ends here: the built portal is converted by PortalMapper and then
            // inserted through the repository.
            activity.portalRepository.insert(PortalMapper.toPortal(portal))
        }
    }

    /**
     * All of these are set by Injector in onCreate, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var themeManager: ThemeManager
    lateinit var api: ApiResolver
    lateinit var keyMapper: KeyMapper
    lateinit var networkUtils: ConnectionManager
    lateinit var portalUtils: PortalDefaults
    lateinit var loadingAnimationFactory: LoadingAnimationFactory
    lateinit var mediaPlayer: Player
    lateinit var timeUtils: PreferenceStore
    lateinit var activityUtils: ActivityUtils
    lateinit var portalHelper: PortalHelper
    /**
     * loadConnectionsFor and connectionsQuery cast this to PortalDao to reach the Room database,
     * so they need that implementation.
     */
    lateinit var portalRepository: PortalRepository
    lateinit var remoteConfigServer: RemoteConfigServer
    lateinit var updateManager: UpdateManager

    lateinit var binding: ConnectionGridBinding
    lateinit var onPortalErrorLauncher: ActivityResultLauncher<Intent>
    lateinit var portalPasswordLauncher: ActivityResultLauncher<Any?>
    lateinit var scanQrLauncher: ActivityResultLauncher<Intent>
    lateinit var removeLineLauncher: ActivityResultLauncher<ConnectionLineArgs>
    lateinit var changeMacContract: ActivityResultLauncher<ChangeMacArgs>
    lateinit var serverOptionsMenuContract: ActivityResultLauncher<ItemOptionArgs>

    /**
     * NONE means no list has been loaded yet, and onStart relies on that to choose the first tab.
     */
    var currentSection: ConnectionSection = ConnectionSection.NONE
    /**
     * This is rebuilt from the default prefix string on every onStart.
     */
    @JvmField var macPrefix: String? = null
    /**
     * This holds the last mapped key released, so onKeyUp can tell whether two BACK presses came
     * in a row.
     */
    var lastKeyCode: Int = 0
    /**
     * This is cleared whenever the tab changes, so actions never apply to a card from another
     * section.
     */
    @JvmField var selectedConnection: LineModel? = null
    /**
     * It is emptied in onDestroy, which disposes any subscription it still holds.
     */
    val loadingDisposable = SerialDisposable()

    /**
     * A reference is kept so that the next load can detach this LiveData's observers.
     */
    var portalsLiveData: LiveData<List<LineModel>>? = null

    override fun onCreate(bundle: Bundle?) {
        // Injection comes first so that the theme, player and binding code below can read the
        // injected fields.
        unnamed.Injector.inject(this)
        super.onCreate(bundle)
        setTheme(themeManager.themeResId())
        mediaPlayer.stop()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_connection_grid) as ConnectionGridBinding
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)

        binding.setPage(Page(getString(R.string.connection_line_grid_activity_title)))
        // Each tab's focus listener (TabFocusListener) names the section it serves. The binding
        // names the tabs after their ids' order: firstLayout is btn_m3u, secondLayout
        // btn_portal_line, thirdLayout btn_streaming_line.
        binding.secondLayout.setOnFocusChangeListener(
                { view, hasFocus -> onSectionFocusChanged(view, hasFocus, ConnectionSection.PORTAL) }
        )
        binding.thirdLayout.setOnFocusChangeListener(
                { view, hasFocus -> onSectionFocusChanged(view, hasFocus, ConnectionSection.STREAMING_LINE) }
        )
        binding.firstLayout.setOnFocusChangeListener(
                { view, hasFocus -> onSectionFocusChanged(view, hasFocus, ConnectionSection.M3U) }
        )
        val adapter = binding.grid.adapter
        // These callbacks hold this activity and are cleared again in onDestroy.
        // The focused card becomes the selection (ConnectionResultHandler); OK on a card opens its
        // editor, the add card a new one.
        adapter.selectCallback = ConnectionResultHandler(this)
        adapter.focusCallback = { line: Any? -> openConnectionEditor(line as LineModel) }
        adapter.keyCallback = ConnectionKeyHandler(this)

        // All result launchers are registered here, before handleIntentArgs can launch the error
        // screen through onPortalErrorLauncher.
        // The error screen answers a PortalResult: a changed connection is connected again.
        onPortalErrorLauncher = registerForResult({ r ->
            val p = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and later use the typed getter. Older versions cast the untyped value, so
                // an extra of any other type reads as null. Only a changed result with a positive
                // id reconnects.
                r.data?.getParcelableExtra("result", PortalResult::class.java)
            } else r.data?.getParcelableExtra<Parcelable>("result") as? PortalResult
            if (p != null && p.changed && p.portalId > 0L) {
                refreshConnection(p.portalId)
            }
        }, ActivityResultContracts.StartActivityForResult())
        // A right password has done its action (the lock state): the list is read again.
        portalPasswordLauncher = registerForResult({ r: Any? ->
            if ((r as PasswordResult).portalId > 0L) ConnectionGridRefresher(this).invoke()
        }, PortalPasswordContract())
        // The QR screen's answer is ignored, and it is launched only for its own effect.
        scanQrLauncher = registerForResult({ }, ActivityResultContracts.StartActivityForResult())
        // The remove dialog answers the removed connection's id (ConnectionGridResultHandler's kind 1, the
        // id result, loads the grid with it in the lifecycle scope).
        removeLineLauncher = registerForResult(ConnectionGridResultHandler(this, 1), RemoveLineContract())
        // A changed MAC reloads the list (kind 2).
        changeMacContract = registerForResult(ConnectionGridResultHandler(this, 2), ChangeMacContract())
        // The red key's menu (ConnectionKeyHandler) answers the option picked for the selection: edit or remove.
        serverOptionsMenuContract = registerForResult({ i: Int? ->
            selectedConnection?.let { line ->
                when (i) {
                    // Option 0 edits and 1 opens the remove dialog, while 2 and 3 toggle the lock
                    // and reset the password. Any other answer, or having no selection, does
                    // nothing.
                    0 -> openConnectionEditor(line)
                    1 -> removeLineLauncher.launch(ConnectionLineArgs(line.id, line.name, line.url))
                    2 -> ToggleLockAction(this).invoke()
                    3 -> ResetPasswordAction(this).invoke()
                }
            }
        }, GetContentContract())

        // The starting intent is handled here, and onNewIntent repeats this for intents delivered
        // later.
        handleIntentArgs(intent)
    }

    override fun onDestroy() {
        // Setting null on the SerialDisposable disposes whatever loading work it still holds.
        loadingDisposable.set(null)
        loadingAnimationFactory.dismiss(this)
        remoteConfigServer.removeObserver(this)
        val adapter = binding.grid.adapter
        // The callbacks are cleared so that the adapter no longer keeps references to this
        // destroyed activity.
        adapter.selectCallback = null
        adapter.focusCallback = null
        adapter.keyCallback = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The header's device MAC is read again on every start.
        binding.setDevice(Device(networkUtils.lanMac))
        macPrefix = networkUtils.buildMac(getString(R.string.default_mac_prefix))
        // Only the first start picks a tab, so returning from another screen keeps the tab the
        // user was on.
        if (currentSection == ConnectionSection.NONE) {
            binding.thirdLayout.requestFocus()
            loadConnectionsFor(ConnectionSection.STREAMING_LINE)
        }
        // The first commit's check(this): the first screen attached schedules the automatic update check.
        updateManager.attachActivity(this)
        // The settings web server runs while the grid is shown; its address is the header's hint.
        lifecycleScope.launch { RemoteConfigLoadCoroutine(this@ConnectionGridActivity) }
    }

    /**
     * Request code 0 comes from openConnectionEditor. Result 2 reloads the current tab and, when
     * "args" holds a ParcelableLong, connects that id. Result 3 re-reads the list. Any other
     * result code, including a cancel, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val appLog = AppLog.logger
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    2 -> {
                        loadConnectionsFor(currentSection)
                        if (intent != null) {
                            val parcelableBaseArgs = if (Build.VERSION.SDK_INT >= 33) {
                                intent.getParcelableExtra("args", ParcelableLong::class.java)
                            } else intent.getParcelableExtra<Parcelable>("args") as? ParcelableLong
                            if (parcelableBaseArgs != null) {
                                refreshConnection(parcelableBaseArgs.value)
                            }
                        }
                    }

                    3 -> ConnectionGridRefresher(this).invoke()
                }
            }

            else -> appLog.log("Unknown activity request code %d", requestCode)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentArgs(intent)
    }

    /**
     * flag stays true for every key handled here, so those keys never reach the base class. Only
     * unmapped keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var flag = true
        val key = keyMapper.mapKey(keyCode, event)
        when (key) {
            KeyEvent.KEYCODE_MENU -> KeyMapper2.open(this, 8)
            KeyEvent.KEYCODE_INFO -> {
                // The QR screen opens only when the remote config server has a config and a card
                // is selected. The selected id goes to it as a LongIdParcel.
                if (remoteConfigServer.currentConfig() != null) {
                    selectedConnection?.let { selectedPortal ->
                        scanQrLauncher.launch(Intent().setClassName(this, "com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity")
                                .putExtra("args", LongIdParcel(selectedPortal.id)))
                    }
                }
            }
            // These numbers are destinations passed unchanged to portalHelper.open through
            // navigateTo.
            KeyEvent.KEYCODE_TV -> navigateTo(2)
            KeyEvent.KEYCODE_F2 -> navigateTo(4)
            KeyEvent.KEYCODE_F3 -> navigateTo(21)
            KeyEvent.KEYCODE_GUIDE -> navigateTo(3)
            // The DVR key opens settings through ActivityUtils.
            KeyEvent.KEYCODE_DVR -> activityUtils.openSettings(this)
            else -> flag = super.onKeyDown(keyCode, event)
        }
        return flag
    }

    /**
     * For example, BACK with no API session arms lastKeyCode and shows a toast, and a second BACK
     * then finishes. Any other key between the two presses overwrites lastKeyCode, so the next
     * BACK only shows the toast again. With a session, BACK calls navigateTo(0) and does not arm a
     * second press.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val key = keyMapper.mapKey(keyCode, event)
        if (key == KeyEvent.KEYCODE_BACK) {
            if (lastKeyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            } else {
                val session = api.apiOrNull
                var handled = false
                if (session != null) {
                    navigateTo(0)
                    handled = true
                }
                if (!handled) {
                    lastKeyCode = KeyEvent.KEYCODE_BACK
                    Toast.makeText(
                            this,
                            R.string.connection_line_msg_press_back_to_close,
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // BACK is always consumed here and never reaches the base class.
            return true
        }
        lastKeyCode = key
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        // The system 24-hour setting is copied on every resume, so a change made while away takes
        // effect on return.
        timeUtils.is24HourFormat = DateFormat.is24HourFormat(this)
        super.onResume()
    }

    fun showPortalError(id: Long, message: String) {
        // Launching from a finishing or destroyed activity is skipped, because its launchers may
        // no longer deliver a result.
        if (isFinishing || isDestroyed) {
            return
        }
        onPortalErrorLauncher.launch(Intent(this, ActivityPortalError::class.java)
                .putExtra("args", PortalErrorArgs(id, message)))
    }

    fun onSectionFocusChanged(view: View, hasFocus: Boolean, section: ConnectionSection) {
        if (hasFocus) {
            // Pressing up from the grid returns focus to the tab that was focused last.
            binding.grid.setNextFocusUpId(view.id)
            // Refocusing the current tab keeps its list and selection and does no reload.
            if (currentSection != section) {
                selectedConnection = null
                loadConnectionsFor(section)
                // loadConnectionsFor has already set currentSection to section, so exactly the
                // focused tab is marked selected.
                binding.secondLayout.setSelected(currentSection == ConnectionSection.PORTAL)
                binding.thirdLayout.setSelected(
                        currentSection == ConnectionSection.STREAMING_LINE
                )
                binding.firstLayout.setSelected(currentSection == ConnectionSection.M3U)
            }
        }
    }

    /**
     * Any index out of range, including a negative one, is logged and gives null instead of
     * throwing.
     */
    fun getItemAt(i: Int): LineModel? {
        try {
            return binding.grid.adapter.currentList[i]
        } catch (e: IndexOutOfBoundsException) {
            AppLog.logger.error(e, "Invalid item index")
        }
        return (null)
    }

    /**
     * l is the portal id. The connect work runs in the lifecycle scope and is cancelled if the
     * activity is destroyed.
     */
    fun refreshConnection(l: Long) {
        // Connected, the app opens its main page; a failure shows the error screen (ConnectionGridConnector).
        lifecycleScope.launch { ConnectionGridConnector(this@ConnectionGridActivity, l)(SuccessResult(l)) }
    }

    fun navigateTo(i: Int) {
        // The loading animation is dismissed before navigating so that it does not stay over the
        // next screen.
        loadingAnimationFactory.dismiss(this)
        portalHelper.open(this, i)
    }

    fun changeMac(adultChannels: Boolean) {
        // Only a selected portal can change its MAC. Other kinds, or having no selection, launch
        // nothing.
        val connection = selectedConnection?.takeIf { it.type == ConnectionSection.PORTAL }
        connection?.let { selectedPortal ->
            changeMacContract.launch(
                    ChangeMacArgs(selectedPortal.id,
                    adultChannels)
            )
        }
    }

    /** Reads the current tab's list again on IO (ConnectionGridRefresher -> ConnectionGridLoader). */
    fun reload(force: Boolean) {
        lifecycleScope.launch { ConnectionGridLoader(this@ConnectionGridActivity) }
    }

    fun loadConnectionsFor(section: ConnectionSection) {
        // currentSection is set before the new query is built, so tab selection and later actions
        // see the new section at once.
        currentSection = section
        // The id of the current portal, or 0 when there is none, is passed to the mapper.
        val selectedPortal = api.getCurrentPortal()?.id ?: 0L
        // Detaching the previous LiveData keeps a single source feeding the adapter. Otherwise a
        // late update from the old tab could overwrite the new tab's list.
        portalsLiveData?.removeObservers(this)
        val dao = (portalRepository as PortalDao).dao
        val mapper = ConnectionListMapper(this, section, selectedPortal)
        @Suppress("UNCHECKED_CAST")
        val liveData = dao.database.invalidationTracker.createLiveData(arrayOf("portals"), false, connectionsQuery(section))
            .map { mapper.invoke(it) as List<LineModel> }
        portalsLiveData = liveData
        // Observing with this activity as lifecycle owner stops the updates when it is destroyed.
        liveData.observe(this) { binding.grid.adapter.submitList(it) }
    }

    /** The section's portals, by id (the DAO's query, read by CursorTask kind 1). */
    fun connectionsQuery(section: ConnectionSection): CursorTask {
        // NONE reads the same set as PORTAL, so a query before any tab is chosen lists portals.
        val apiTypes = when (section) {
            ConnectionSection.PORTAL, ConnectionSection.NONE -> setOf(
                    ResourceKey.STUB,
                    ResourceKey.STALKER,
                    ResourceKey.XTREAM_CODES
            )
            ConnectionSection.STREAMING_LINE -> setOf(ResourceKey.STREAMING_LINES)
            ConnectionSection.M3U -> setOf(ResourceKey.M3U8)
        }
        val dao = (portalRepository as PortalDao).dao
        // There is one placeholder per api type. For PORTAL the three keys give "in (?, ?, ?)",
        // and the query is acquired with 3 arguments.
        val query = RoomSQLiteQuery.acquire("select * from portals where portal_api in (" + apiTypes.joinToString { "?" } + ") order by id", apiTypes.size)
        // SQLite arguments are 1-based, so index 0 binds to argument 1, and each key binds as its
        // id() string.
        apiTypes.forEachIndexed { index, apiType -> query.bindString(index + 1, apiType.id()) }
        return CursorTask(dao.holder, query, 1)
    }

    fun handleIntentArgs(intent: Intent) {
        // The "args" extra may hold the connection error the grid was opened for
        // (ConnectionErrorCoroutine puts a PortalError there).
        val parcelableBaseArgs = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", PortalError::class.java)
        } else intent.getParcelableExtra<Parcelable>("args") as? PortalError
        // Only a PortalError in "args" is acted on, and any other extra is ignored.
        parcelableBaseArgs?.let { summarizeBaseArgs(it) }
    }

    private fun summarizeBaseArgs(state: PortalError) {
        // Only an error that carries an exception opens the error screen.
        if (state.exception != null) {
            showPortalError(state.id, state.message(this))
        }
    }

    fun showPortalSettings(sz: Any?) {
        val layoutManager = binding.grid.layoutManager
        val focusedView = currentFocus
        if (focusedView == null) {
            AppLog.logger.log("No view focused")
            return
        }
        // Without a layout manager the position is -1, and the method stops after logging.
        val position = if (layoutManager != null) layoutManager.getPosition(focusedView) else -1
        if (position == -1) {
            AppLog.logger.log("Current view position not found")
            return
        }
        val selectedPortal = getItemAt(position)
        if (selectedPortal != null) {
            // The password screen gets only the portal id here, with no action, unlike
            // requestPortalPassword.
            portalPasswordLauncher.launch(PortalPasswordArgs(selectedPortal.id))
        }
    }

    fun openConnectionEditor(lineModel: LineModel) {
        // A line of type NONE has no editor and throws.
        val intent = when (lineModel.type) {
            ConnectionSection.PORTAL -> Intent(this, AddPortalConnectionActivity::class.java)
            ConnectionSection.STREAMING_LINE -> Intent(this, AddStreamingLineActivity::class.java)
            ConnectionSection.M3U -> Intent(this, AddM3uPlaylistActivity::class.java)
            else -> {
                throw IllegalArgumentException(
                        "Unknown type " + lineModel.type
                )
            }
        }
        // An id of 0 or less opens the editor for a new connection.
        intent.putExtra(
                "args",
                ConnectionLineArgs(lineModel.id, lineModel.name, lineModel.url)
        )
        // Request code 0 ties the editor's answer to the branch in onActivityResult.
        startActivityForResult(intent, 0)
    }

    /** The removed connection's id: its row goes on IO (`fetchConnection`, whose frame is ConnectionGridContinuation). */
    suspend fun loadConnectionGrid(id: Long?) = fetchConnection(this, id)

    /** Asks for the selected connection's password; the password screen then does the action. */
    fun requestPortalPassword(action: PortalPasswordAction) {
        selectedConnection?.let { portalPasswordLauncher.launch(PortalPasswordArgs(it.id, action)) }
    }

    fun updateFooter(lineModel: LineModel) {
        // A positive id marks a saved connection. The add card, with id 0 or less, gets no
        // edit/remove label.
        val z = lineModel.id > 0L
        val z2 = lineModel.active
        binding.footer.apply {
            // The footer is reset first, so labels left from the previously focused card are
            // cleared.
            reset(false)
            setMenuRes(R.string.key_menu)
            setRedRes(
                if (z) R.string.connection_line_key_edit_remove_line else 0
            )
            // The green and yellow labels are set only for an active connection, and 0 is passed
            // where a key does not apply.
            setGreenRes(if (z2) R.string.connection_line_key_reconnect else 0)
            setYellowRes(
                if (z2) R.string.connection_line_key_disconnect else 0
            )
            // The blue label is set only for a saved connection while the portal tab is current,
            // which matches the check in changeMac.
            setBlueRes(if (z && currentSection == ConnectionSection.PORTAL) R.string.activity_change_mac_title else 0)
            notifyModelChanged()
            // The footer stays visible once a card has updated it, and nothing in this class hides
            // it again.
            visibility = View.VISIBLE
        }
    }
}
