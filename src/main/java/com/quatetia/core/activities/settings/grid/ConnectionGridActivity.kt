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
import com.softbox.iptv.R

import io.reactivex.rxjava3.disposables.SerialDisposable

import unnamed.ActivityUtils
import unnamed.ActivityUtilsImpl
import unnamed.ApiManager
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.BackupSourceType
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CallbackBridge
import unnamed.ChangeMacArgs
import unnamed.ChangeMacContract
import unnamed.CommonUtils
import unnamed.ConnectionEditorArgs
import unnamed.ConnectionForm
import unnamed.ConnectionSection
import unnamed.ConnectionGridBinding
import unnamed.ConnectionGridConnector
import unnamed.ConnectionGridResultHandler
import unnamed.ConnectionKeyHandler
import unnamed.ConnectionListMapper
import unnamed.ConnectionPaths
import unnamed.ConnectionResultHandler
import unnamed.ConstantCheck
import unnamed.CoroutineUtils
import unnamed.DateFormats
import unnamed.Device
import unnamed.EpgSource
import unnamed.KeyMapper
import unnamed.LifecycleScopes
import unnamed.LineModel
import unnamed.LoadingAnimationFactory
import unnamed.LoadingAnimationFactoryImpl
import unnamed.LogPortalErrorLambda
import unnamed.M3uForm
import unnamed.MappedLiveData
import unnamed.MenuHelper
import unnamed.ConnectionManager
import unnamed.ObserverAdapter
import unnamed.Page
import unnamed.ParcelableExtras
import unnamed.ParcelableLong
import unnamed.PasswordAction
import unnamed.PasswordResultCallback
import unnamed.Player
import unnamed.PlayerSource
import unnamed.PortalApiConverter
import unnamed.PortalBackupSourceType
import unnamed.PortalConnector
import unnamed.PortalDefaults
import unnamed.PortalDefaultsImpl
import unnamed.PortalErrorArgs
import unnamed.PortalForm
import unnamed.PortalListObserver
import unnamed.PortalPasswordContract
import unnamed.PortalQueryCallable
import unnamed.PortalRepository
import unnamed.PortalRepositoryImpl
import unnamed.PortalSettingsDialog
import unnamed.PortalSource
import unnamed.PortalState
import unnamed.PortalStateArgs
import unnamed.PreferenceStore
import unnamed.QueryStrings
import unnamed.RefreshConnectionJob
import unnamed.RefreshFailureJob
import unnamed.RemoteConfigLoadCoroutine
import unnamed.RemoteConfigServer
import unnamed.RemoteConfigServerImpl
import unnamed.RemoveLineContract
import unnamed.ResourceKey
import androidx.activity.result.ActivityResultLauncher
import unnamed.ResultSupplier
import unnamed.RoomQuery
import unnamed.ScanQrArgs
import unnamed.ScanQrContract
import unnamed.StreamFormat
import unnamed.TabFocusListener
import unnamed.ThemeManager
import unnamed.ThemeManagerImpl
import unnamed.TimeUtilsImpl
import unnamed.UpdateManager
import unnamed.ValueCallback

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
         * Creates the stored record that matches the form's type, then saves its EPG settings. A
         * null enabled flag is stored as disabled.
         */
        @JvmStatic
        suspend fun saveConnection(activity: ConnectionGridActivity, form: ConnectionForm) {
            val portal = when (form) {
                is PortalForm -> activity.portalUtils.addPortal(
                    form.name, ResourceKey.STUB, form.description, form.username, form.password,
                    form.enabled ?: false
                )
                is PortalBackupSourceType -> activity.portalUtils.addStreamingLine(
                    form.name, form.description, form.username, form.password,
                    epgSource = when (form.epgType) {
                        // A form with no EPG type saves the line with no EPG source.
                        null -> null
                        BackupSourceType.XML -> EpgSource.XML_EPG
                        BackupSourceType.SERVER -> EpgSource.SERVER_EPG
                    },
                    useEpg = form.useEpg ?: false,
                    streamFormat = when (form.streamFormat) {
                        // AUTO and an unset format both store no explicit stream format, leaving
                        // the choice open.
                        ConnectionPaths.AUTO -> null
                        ConnectionPaths.TS -> StreamFormat.TS
                        ConnectionPaths.HLS -> StreamFormat.HLS
                        null -> null
                    }
                )
                is M3uForm -> (activity.portalUtils as PortalDefaultsImpl).addM3uPlaylist(
                    form.name, form.description, form.epgUrl,
                    form.enabled ?: false
                )
            }
            activity.portalRepository.insert(PortalSource.toEpgSettings(portal))
        }
    }

    lateinit var themeManager: ThemeManager
    lateinit var api: ApiResolver
    lateinit var keyMapper: KeyMapper
    lateinit var networkUtils: ConnectionManager
    lateinit var portalUtils: PortalDefaults
    lateinit var loadingAnimationFactory: LoadingAnimationFactory
    lateinit var mediaPlayer: Player
    lateinit var timeUtils: PreferenceStore
    lateinit var activityUtils: ActivityUtils
    lateinit var portalHelper: PlayerSource
    lateinit var updateManager: UpdateManager
    lateinit var portalRepository: PortalRepository
    lateinit var remoteConfigServer: RemoteConfigServer

    lateinit var binding: ConnectionGridBinding
    lateinit var onPortalErrorLauncher: ActivityResultLauncher
    lateinit var portalPasswordLauncher: ActivityResultLauncher
    lateinit var scanQrLauncher: ActivityResultLauncher
    lateinit var removeLineLauncher: ActivityResultLauncher
    lateinit var changeMacContract: ActivityResultLauncher
    lateinit var valueLauncher: ActivityResultLauncher

    var currentSection: ConnectionSection = ConnectionSection.NONE
    var macPrefix: String? = null
    var lastKeyCode: Int = 0
    var selectedConnection: LineModel? = null
    val loadingDisposable = SerialDisposable()

    var portalsLiveData: MappedLiveData? = null
    lateinit var portalConnector: PortalConnector
    lateinit var keySequenceHandler: ConnectionKeyHandler

    override fun onCreate(bundle: Bundle?) {
        // Injection runs first so the lateinit dependencies are set before super.onCreate and
        // setTheme read them.
        unnamed.Injector.inject(this)
        super.onCreate(bundle)
        setTheme((themeManager as ThemeManagerImpl).getThemeRes())
        mediaPlayer.setMode(DateFormats.APP)
        mediaPlayer.stop()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_connection_grid) as ConnectionGridBinding
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)

        binding.setPage(Page(getString(R.string.connection_line_grid_activity_title)))
        // The index given to each TabFocusListener tells it which tab it serves: 0 portals, 1
        // streaming lines, 2 M3U. The binding names the tabs after their ids' order: firstLayout is
        // btn_m3u, secondLayout btn_portal_line, thirdLayout btn_streaming_line.
        binding.secondLayout.setOnFocusChangeListener(
                TabFocusListener(
                        this,
                        0
                )
        )
        binding.thirdLayout.setOnFocusChangeListener(
                TabFocusListener(
                        this,
                        1
                )
        )
        binding.firstLayout.setOnFocusChangeListener(
                TabFocusListener(
                        this,
                        2
                )
        )
        val adapter = binding.grid.adapter
        // These callbacks hold this activity and are cleared again in onDestroy.
        adapter.selectCallback = ConnectionResultHandler(this)
        adapter.focusCallback = CallbackBridge(this)
        adapter.keyCallback = LogPortalErrorLambda(this)

        // All result launchers are registered here, before handleIntentArgs can launch the error
        // screen through onPortalErrorLauncher.
        onPortalErrorLauncher = registerForResult(ConnectionGridResultHandler(this, 0), ResultSupplier())
        portalPasswordLauncher = registerForResult(PasswordResultCallback(this, 2),
                PortalPasswordContract()
        )
        scanQrLauncher = registerForResult(
            ConstantCheck(4),
            ScanQrContract()
        )
        removeLineLauncher = registerForResult(ConnectionGridResultHandler(this, 1), RemoveLineContract())
        changeMacContract = registerForResult(ConnectionGridResultHandler(this, 2), ChangeMacContract())
        valueLauncher = registerForResult(ConnectionGridResultHandler(this, 3), ValueCallback())

        portalConnector = PortalConnector(portalRepository, portalUtils)

        // Intent arguments are read only after every launcher exists, since a portal error in them
        // is shown at once.
        handleIntentArgs(intent)

        keySequenceHandler =
                ConnectionKeyHandler()
        CoroutineUtils.launch(LifecycleScopes.scopeOf(this),
                null, null, ConnectionGridConnector(this, null), 3)
    }

    override fun onDestroy() {
        loadingDisposable.a(null)
        (loadingAnimationFactory as LoadingAnimationFactoryImpl).dismiss(this)
        (remoteConfigServer as RemoteConfigServerImpl).unregister(this)
        // The adapter may outlive the activity, so its callbacks are cleared to stop it from
        // reaching a destroyed instance.
        val adapter = binding.grid.adapter
        adapter.selectCallback = null
        adapter.focusCallback = null
        adapter.keyCallback = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.setDevice(Device(networkUtils.lanMac))
        macPrefix = networkUtils.buildMac(getString(R.string.default_mac_prefix))
        // The default section is only picked on the first start. Later restarts keep the section
        // the user was on.
        if (currentSection == ConnectionSection.NONE) {
            binding.thirdLayout.requestFocus()
            loadConnectionsFor(ConnectionSection.STREAMING_LINE)
        }
        updateManager.check(this)

        CoroutineUtils.launch(LifecycleScopes.scopeOf(this),
                (null), (null),
                RemoteConfigLoadCoroutine(this, (null)), 3
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val appLog = AppLog.logger
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 0 is handled, which openConnectionEditor uses. Result 2 reloads and
        // reconnects the saved line. Result 3 only reloads.
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    2 -> {
                        loadConnectionsFor(currentSection)
                        if (intent != null) {
                            // From API 33 the typed getter is used. Older versions read the
                            // untyped extra, and the safe cast gives null for any other type.
                            val parcelableBaseArgs = if (Build.VERSION.SDK_INT >= 33) {
                                ParcelableExtras.getSavedLine(intent)
                            } else intent.getParcelableExtra<Parcelable>("args") as? ParcelableLong
                            if (parcelableBaseArgs != null) {
                                refreshConnection(parcelableBaseArgs.id)
                            }
                        }
                    }

                    3 -> {
                        loadConnectionsFor(currentSection)
                    }
                }
            }

            else -> appLog.log("Unknown activity request code %d", requestCode)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentArgs(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var flag = true
        val key = keyMapper.mapKey(keyCode, event)
        // The key sequence handler sees every key first. Keys it consumes are reported as handled
        // and do nothing else.
        if (keySequenceHandler.handle(key, binding.grid)) {
            return flag
        }
        when (key) {
            KeyEvent.KEYCODE_MENU -> MenuHelper.open(this, 8)
            KeyEvent.KEYCODE_INFO -> {
                // QR scanning needs both an enabled remote config and a selected connection.
                // Otherwise the key is swallowed.
                if ((remoteConfigServer as RemoteConfigServerImpl).config?.isEnabled() == true) {
                    selectedConnection?.let { selectedPortal ->
                        scanQrLauncher.launch(ScanQrArgs(selectedPortal.id))
                    }
                }
            }
            KeyEvent.KEYCODE_TV -> navigateTo(2)
            KeyEvent.KEYCODE_F2 -> navigateTo(4)
            KeyEvent.KEYCODE_F3 -> navigateTo(21)
            KeyEvent.KEYCODE_GUIDE -> navigateTo(3)
            KeyEvent.KEYCODE_DVR -> (activityUtils as ActivityUtilsImpl).openSettings(this)
            else -> flag = super.onKeyDown(keyCode, event)
        }
        return flag
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val key = keyMapper.mapKey(keyCode, event)
        // Back must be pressed twice in a row to close. While a session exists, back navigates
        // away instead and never arms the second press.
        if (key == KeyEvent.KEYCODE_BACK) {
            if (lastKeyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            } else {
                val session = (api as ApiManager).getCurrentSession()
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
            return true
        }
        // Any other key disarms the pending back-to-close.
        lastKeyCode = key
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        (timeUtils as TimeUtilsImpl).is24HourFormat = DateFormat.is24HourFormat(this)
        super.onResume()
    }

    fun showPortalError(id: Long, message: String) {
        // Launching a result contract on a finishing or destroyed activity is skipped.
        if (isFinishing || isDestroyed) {
            return
        }
        onPortalErrorLauncher.launch(PortalErrorArgs(id, message))
    }

    fun onSectionFocusChanged(view: View, hasFocus: Boolean, section: ConnectionSection) {
        if (hasFocus) {
            binding.grid.setNextFocusUpId(view.id)
            // Refocusing the current tab does not requery. Switching tabs drops the selection,
            // because it belongs to the previous list.
            if (currentSection != section) {
                selectedConnection = null
                loadConnectionsFor(section)
                binding.secondLayout.setSelected(currentSection == ConnectionSection.PORTAL)
                binding.thirdLayout.setSelected(
                        currentSection == ConnectionSection.STREAMING_LINE
                )
                binding.firstLayout.setSelected(currentSection == ConnectionSection.M3U)
            }
        }
    }

    /**
     * An index outside the current list is logged and gives null instead of throwing.
     */
    fun getItemAt(i: Int): LineModel? {
        try {
            return binding.grid.adapter.currentList[i] as LineModel
        } catch (e: IndexOutOfBoundsException) {
            AppLog.logger.error(e, "Invalid item index")
        }
        return (null)
    }

    fun refreshConnection(l: Long) {
        portalHelper.connect(this, true, RefreshConnectionJob(
                this,
                l, null), RefreshFailureJob(null))
    }

    fun navigateTo(i: Int) {
        (loadingAnimationFactory as LoadingAnimationFactoryImpl).dismiss(this)
        // Targets 4 and 21 start the player, in mode 2 and 3 respectively. Every other target goes
        // through portalHelper.open.
        if (i == 4 || i == 21) {
            CommonUtils.launchPlayer(this,
                if (i == 4) 2 else 3, 9)
        } else {
            portalHelper.open(this, i)
        }
    }

    fun changeMac(adultChannels: Boolean) {
        // Changing the MAC only applies to portal connections. Any other selection is ignored.
        val connection = selectedConnection?.takeIf { it.type == ConnectionSection.PORTAL }
        connection?.let { selectedPortal ->
            changeMacContract.launch(
                    ChangeMacArgs(selectedPortal.id,
                    adultChannels)
            )
        }
    }

    fun loadConnectionsFor(v0: ConnectionSection) {
        currentSection = v0
        // The id of the current portal, or 0 when there is none or it is not ok, is passed to the
        // mapper.
        val selectedPortal = (api as ApiManager).getCurrentPortal().filter {
            it.ok
        }.map {
            it.id
        }.map {
            it.toLong()
        }.orElse(0L) as Long
        portalsLiveData?.j(this)
        val apiTypes = when (v0) {
            // NONE loads the same API types as the portals tab.
            ConnectionSection.PORTAL, ConnectionSection.NONE -> setOf(
                    ResourceKey.STUB,
                    ResourceKey.STALKER,
                    ResourceKey.XTREAM_CODES
            )
            ConnectionSection.STREAMING_LINE -> setOf(ResourceKey.STREAMING_LINES)
            ConnectionSection.M3U -> setOf(ResourceKey.M3U8)
        }
        // Builds the live portals query for the selected API types
        val dao = (portalRepository as PortalRepositoryImpl).dao
        val builder = StringBuilder()
        builder.append("select * from portals where portal_api in (")
        val size = apiTypes.size
        QueryStrings.appendPlaceholders(builder, size)
        val query = RoomQuery.acquire(size, builder.append(") order by id").toString())
        // Bind indexes start at 1, as SQLite parameters do. A type with no name is bound as NULL,
        // which never matches inside an IN list.
        var index = 1
        for (apiType in apiTypes) {
            val apiName = PortalApiConverter.toName(apiType)
            if (apiName == null) {
                query.bindNull(index)
            } else {
                query.bindString(index, apiName)
            }
            index++
        }
        // The LiveData re-runs the query whenever the portals table changes, so edits show up
        // without an explicit reload.
        val liveData = CoroutineUtils.map(
                dao.database.invalidationTracker.createLiveData(arrayOf("portals"), PortalQueryCallable(dao, query, 1)),
                ConnectionListMapper(this, v0, selectedPortal)
        )
        portalsLiveData = liveData
        liveData.d(
            this,
            ObserverAdapter(
                12, PortalListObserver(this)
            )
        )
    }

    fun handleIntentArgs(intent: Intent) {
        // The "args" extra may hold either a PortalStateArgs wrapper or a bare PortalState. The
        // wrapper is tried first.
        val parcelableBaseArgs = if (Build.VERSION.SDK_INT >= 33) {
            ParcelableExtras.getStateArgs(intent)
        } else intent.getParcelableExtra<Parcelable>("args") as? PortalStateArgs
        if (parcelableBaseArgs != null) {
            summarizeBaseArgs(parcelableBaseArgs.state)
        } else {
            val portalState = if (Build.VERSION.SDK_INT >= 33) {
                ParcelableExtras.getState(intent)
            } else intent.getParcelableExtra<Parcelable>("args") as? PortalState
            portalState?.let { summarizeBaseArgs(it) }
        }
    }

    private fun summarizeBaseArgs(state: PortalState) {
        // Only states that carry an error open the error screen.
        if (state.hasError) {
            showPortalError(state.portalId, state.getErrorMessage(this))
        }
    }

    fun showPortalSettings(sz: PasswordAction) {
        val layoutManager = binding.grid.layoutManager
        val focusedView = currentFocus
        // The portal is taken from the focused grid cell. With no focus, or a view outside the
        // grid (position -1), nothing is launched.
        if (focusedView == null) {
            AppLog.logger.log("No view focused")
            return
        }
        val position = if (layoutManager != null) layoutManager.getPosition(focusedView) else -1
        if (position == -1) {
            AppLog.logger.log("Current view position not found")
            return
        }
        val selectedPortal = getItemAt(position)
        if (selectedPortal != null) {
            portalPasswordLauncher.launch(
                    PortalSettingsDialog(
                            position,
                            selectedPortal.id,
                            sz
                    )
            )
        }
    }

    fun openConnectionEditor(lineModel: LineModel) {
        val intent = when (lineModel.type) {
            ConnectionSection.PORTAL -> Intent(this, AddPortalConnectionActivity::class.java)
            ConnectionSection.STREAMING_LINE -> Intent(this, AddStreamingLineActivity::class.java)
            ConnectionSection.M3U -> Intent(this, AddM3uPlaylistActivity::class.java)
            else -> {
                // NONE and any other type have no editor, so this throws rather than opening one.
                throw IllegalArgumentException(
                        "Unknown type " + lineModel.type
                )
            }
        }
        // An id of 0 or less is sent as null, so the editor receives no portal id.
        val portalId = lineModel.id.takeIf { it > 0L }
        intent.putExtra(
                "args",
                ConnectionEditorArgs(portalId, lineModel.type)
        )
        // Request code 0 routes the editor's result back to onActivityResult.
        startActivityForResult(intent, 0)
    }

    fun updateFooter(lineModel: LineModel) {
        // z marks a saved line (positive id). z2 marks a connected one. Keys whose condition fails
        // get resource id 0.
        val z = lineModel.id > 0L
        val z2 = lineModel.active
        binding.footer.apply {
            reset(false)
            setMenuRes(R.string.key_menu)
            setRedRes(
                if (z) if (lineModel.isDefault) R.string.connection_line_key_edit_line else R.string.connection_line_key_edit_remove_line else 0
            )
            setGreenRes(if (z2) R.string.connection_line_key_reconnect else 0)
            setYellowRes(
                if (z2) R.string.connection_line_key_disconnect else 0
            )
            // The MAC change key appears only for saved lines while the portals tab is active.
            setBlueRes(if (z && currentSection == ConnectionSection.PORTAL) R.string.activity_change_mac_title else 0)
            refresh()
            show()
        }
    }
}
