/*
 * Builds the configuration side menu. After injection, onCreateView inflates the binding, derives
 * hasSession from the resolved API and the stored portal id, and hands both to the layout wrapped
 * with the app configuration in a ServerOptions. onViewCreated then pairs each menu row with a
 * loader and a callback, through bindSummaryItem or bindOptionalTextItem; the oneButtonPvr lambda
 * shows that callbacks for the latter can take a boolean. Rows tied to the session pass
 * hasSession, or a narrower flag built from it, as their second argument. The same flag also picks
 * which row gets default focus.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ActivityCallback
import unnamed.AllowAdultCallback
import unnamed.ApiResolver
import unnamed.ApiManager
import unnamed.BackupLoader
import unnamed.BaseApiManager
import unnamed.BufferTimeAction
import unnamed.ChannelListLayoutCallback
import unnamed.ChannelRenumberingCallback
import unnamed.ChannelRenumberingLoader
import unnamed.CheckAvailabilitySuspend
import unnamed.ClickListener
import unnamed.ConfigMenuDelayCallback
import unnamed.ConfigMenuDelayContinuation
import unnamed.ConfigurationMenuAction
import unnamed.ConfigurationMenuAction2
import unnamed.ConfigurationMenuContinuation
import unnamed.ConfigurationMenuCoroutine
import unnamed.ConfigurationMenuLoadCoroutine
import unnamed.ConfigurationMenuLoader
import unnamed.ConfigurationMenuToggleContinuation
import unnamed.ConfigurationMenuToggleHandler
import unnamed.EpgDataManager
import unnamed.collectEpgFlag
import unnamed.EpgSourceCallback
import unnamed.EpgSourceLoader
import unnamed.ExoPlayerWrapper
import unnamed.FavoritesSettingLoader
import unnamed.FragmentSideMenuConfigurationBinding
import unnamed.HideEmptyCategoriesCallback
import unnamed.HideEmptyCategoriesLoader
import unnamed.Injector
import unnamed.LiveTvPlayerAction
import unnamed.LiveTvPlayerCallback
import unnamed.LoadMenuConfigCoroutine
import unnamed.LocaleSettingsLoader
import unnamed.LoginTypeCallback
import unnamed.MenuConfigContinuation
import unnamed.MenuFragment
import unnamed.MenuItem
import unnamed.MenuItemDetail
import unnamed.MenuOpenAction
import unnamed.MenuRefreshAction
import unnamed.OneButtonPvrQuery
import unnamed.OpenBackupScreen
import unnamed.PlaybackSettings
import unnamed.Player
import unnamed.PortalRepository
import unnamed.ResourceKey
import unnamed.ServerOptions
import unnamed.SettingsRepository
import unnamed.SettingsRepositoryImpl
import unnamed.StartOnBootCallback
import unnamed.StartOnBootLoader
import unnamed.StreamFormatCallback
import unnamed.StreamFormatLoader
import unnamed.SubtitleConfigCallback
import unnamed.SubtitleConfigLoader
import unnamed.SubtitleFontSizeAction
import unnamed.SubtitleFontSizeCallback
import unnamed.AppConfiguration
import unnamed.ThemeStyleCallback
import unnamed.ThemeStyleLoader
import unnamed.VodPlayerAction
import unnamed.VodPlayerCallback
import unnamed.requiresLogin

class FragmentConfigurationMenu : MenuFragment() {

	companion object {
		const val DEFAULT_POSITION = 0
	}

	lateinit var binding: FragmentSideMenuConfigurationBinding
	/**
	 * These lateinit fields are set by Injector.inject in onCreateView. Reading any of them before
	 * that throws UninitializedPropertyAccessException.
	 */
	lateinit var appConfiguration: AppConfiguration
	lateinit var api: ApiResolver
	lateinit var playbackSettings: PlaybackSettings
	lateinit var mediaPlayer: Player
	lateinit var settingsRepository: SettingsRepository
	lateinit var portalRepository: PortalRepository
	lateinit var epgDataManager: EpgDataManager

	/**
	 * Despite the name, this holds settings.portalId as read in onCreateView. Any value of 0 or
	 * below makes hasSession false.
	 */
	var savedTimeout: Long = 0
	/**
	 * True only when an API is resolved and savedTimeout is positive. For example, a non-null
	 * apiOrNull with portalId 0 still gives false.
	 */
	var hasSession: Boolean = false
	lateinit var configurationOptions: ServerOptions

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Injection must come first, because the lines below read settingsRepository, api and
		// appConfiguration, which are all lateinit.
		Injector.inject(this)
		binding = FragmentSideMenuConfigurationBinding.inflate(inflater, container, false)

		// The cast throws ClassCastException if the injected repository is any other
		// SettingsRepository implementation.
		savedTimeout = (settingsRepository as SettingsRepositoryImpl).settings.portalId
		hasSession = api.apiOrNull != null && savedTimeout > 0
		// apiOrNull is read again instead of being reused from the check above. ServerOptions may
		// therefore receive null, and then hasSession is false.
		val currentApi = api.apiOrNull

		configurationOptions = ServerOptions(
            appConfiguration,
            hasSession,
            currentApi
        )

		binding.setOptions(configurationOptions)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val context = requireContext()
		// Like the repository cast, this throws if the injected Player is not an ExoPlayerWrapper.
		// Only the two video player rows use it.
		val player = mediaPlayer as ExoPlayerWrapper

		bindSummaryItem(
			binding.videoPlayerLiveTv,
			loader = LiveTvPlayerAction(context, player, null),
			callback = LiveTvPlayerCallback(this)
		)

		bindSummaryItem(
			binding.videoPlayerVod,
			loader = VodPlayerAction(context, player, null),
			callback = VodPlayerCallback(this)
		)

		bindSummaryItem(
			binding.subtitleFontSize,
			loader = SubtitleFontSizeAction(context, this, null),
			callback = SubtitleFontSizeCallback(this)
		)

		// From here on, rows that pass hasSession or a flag derived from it as the second argument
		// carry the session state into the binding. Rows that omit that argument pass no such
		// flag.
		bindSummaryItem(
			binding.bufferTime,
			hasSession,
			BufferTimeAction(context, this, null),
			callback = MenuRefreshAction(this)
		)

		bindOptionalTextItem(
			binding.liveTvSeeking,
			hasSession,
			ConfigurationMenuLoader(this, null),
			SubtitleConfigCallback(settingsRepository, 3)
		)

		// This is narrower than hasSession, since the API's settings.api must also equal
		// STREAMING_LINES. A null anywhere in the safe-call chain compares unequal, so the row
		// gets false.
		val epgSourceAvailable = hasSession &&
			api.apiOrNull?.settings?.api == ResourceKey.STREAMING_LINES

		bindSummaryItem(
			binding.epgSource,
			epgSourceAvailable,
			EpgSourceLoader(context, this, null),
			callback = EpgSourceCallback(this)
		)

		bindSummaryItem(
			binding.epgTimeOffset,
			hasSession,
			ConfigMenuDelayContinuation(context, this, null),
			callback = ConfigMenuDelayCallback(this)
		)

		// This row is wired by hand rather than through a bind helper: it joins pendingItems and
		// gets its click and focus listeners directly.
		binding.fifthTextItem.apply {
			pendingItems.add(this)
			setOnClickListener(ClickListener(this@FragmentConfigurationMenu, 18))
			onFocusChangeListener = unnamed.FocusChangeRouter(this@FragmentConfigurationMenu, 11)
		}

		// The backup row is bound without a session flag, and getDefaultFocusView falls back to it
		// when there is no session.
		bindSummaryItem(
			binding.btnBackup,
			loader = BackupLoader(null),
			callback = OpenBackupScreen(context)
		)
		bindSummaryItem(
			binding.localeSettings,
			loader = LocaleSettingsLoader(context, null),
			callback = MenuOpenAction(this)
		)
		bindSummaryItem(
			binding.menuChannelRenumbering,
			hasSession,
			ChannelRenumberingLoader(context, this, null),
			callback = ChannelRenumberingCallback(this)
		)
		bindSummaryItem(
			binding.themeStyle,
			loader = ThemeStyleLoader(context, this, null),
			callback = ThemeStyleCallback(this)
		)
		bindSummaryItem(
			binding.channelListLayoutId,
			loader = ConfigurationMenuContinuation(context, this, null),
			callback = ChannelListLayoutCallback(this)
		)
		bindSummaryItem(
			binding.autoShutOff,
			hasSession,
			ConfigurationMenuCoroutine(context, this, null),
			callback = ConfigurationMenuAction(this)
		)
		bindSummaryItem(
			binding.infoBarTimeout,
			hasSession,
			MenuConfigContinuation(context, this, null),
			callback = ConfigurationMenuAction2(this)
		)

		// The == true comparison turns a null from either apiOrNull or requiresLogin into false.
		val requiresLoginType = hasSession && api.apiOrNull?.requiresLogin() == true
		bindSummaryItem(
			binding.loginType,
			requiresLoginType,
			CheckAvailabilitySuspend(context, this, null),
			callback = LoginTypeCallback(this)
		)

		bindOptionalTextItem(
			binding.pressOkToPlay,
			hasSession,
			LoadMenuConfigCoroutine(this, null),
			ConfigurationMenuToggleHandler(this)::handle
		)
		bindOptionalTextItem(
			binding.oneButtonPvr,
			hasSession,
			OneButtonPvrQuery(this, null),
			{ on -> collectEpgFlag(on) }
		)
		bindOptionalTextItem(
			binding.hideEmptyCategories,
			hasSession,
			HideEmptyCategoriesLoader(this, null),
			HideEmptyCategoriesCallback(this, null)
		)
		// startOnBoot and autoPlayTvShows pass a constant true instead of hasSession.
		bindOptionalTextItem(
			binding.startOnBoot,
			true,
			StartOnBootLoader(this, null),
			StartOnBootCallback(this, null)
		)
		bindOptionalTextItem(
			binding.serverFavs,
			hasSession,
			FavoritesSettingLoader(this, null),
			ConfigurationMenuToggleContinuation(this, null)
		)
		bindOptionalTextItem(
			binding.allowAdultInFavs,
			hasSession,
			ConfigurationMenuLoadCoroutine(this, null),
			AllowAdultCallback(this, null)
		)
		bindOptionalTextItem(
			binding.autoPlayTvShows,
			true,
			SubtitleConfigLoader(settingsRepository, 8),
			SubtitleConfigCallback(settingsRepository, 5)
		)

		// Unlike the other rows, streamFormat is not bound at all unless both conditions hold. The
		// check reads the configurationOptions built in onCreateView.
		if (configurationOptions.canChangeStreamFormat && hasSession) {
			bindSummaryItem(
				binding.streamFormat,
				loader = StreamFormatLoader(context, this, null),
				callback = StreamFormatCallback(this)
			)
		}

		// This runs only after every row above has been bound.
		startCollecting()
	}

	override fun getDefaultFocusView(): View {
		// With a session, the live TV player row takes initial focus. Without one, the backup row
		// does, and it is bound regardless of the session.
		return if (hasSession) {
			binding.videoPlayerLiveTv
		} else {
			binding.btnBackup
		}
	}

	override fun getVersionInfo() = appConfiguration

	override fun onDetailChanged(detail: MenuItemDetail?) {
		binding.setDescription(detail)
	}

	override fun showAppVersion(version: String) {
		binding.headerText.text = version
	}

	/**
	 * requireActivity throws IllegalStateException if the fragment is not attached, so this must
	 * be called only while it is.
	 */
	fun withActivity(action: ActivityCallback) {
		action.invoke(requireActivity())
	}
}
