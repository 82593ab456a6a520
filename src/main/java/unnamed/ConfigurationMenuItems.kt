package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import com.softbox.iptv.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The configuration page's items (FragmentConfigurationMenu): a loader gives an item's summary or whether it is
 * on, a callback opens the item's screen or stores its new state. The page makes them as the compiler's lambda
 * classes (a loader also takes its continuation, null); here they are those lambdas.
 */

/** What the page runs with its activity (`withActivity`). */
typealias ActivityCallback = (Activity) -> Unit

/**
 * Opens the screen of the page's item [kind] (the page's first-commit callbacks name 1, 5, 6 and 10); the auto
 * shut-off screen with its header (ConfigurationToAutoShutOffAction).
 */
class Command2(private val state: NavigationSavedState, private val kind: Int) : ActivityCallback {
    override fun invoke(activity: Activity) = NavigationSavedState.saveFocusState(activity, if (kind == 5) ConfigurationToAutoShutOffAction()
    else ActionOnlyNavDirections(when (kind) {
        1 -> R.id.action_configuration_to_locale_settings
        6 -> R.id.action_configuration_to_info_bar_timeout
        10 -> R.id.action_configuration_to_buffer_time
        else -> throw IllegalStateException("No screen of kind $kind")
    }))
}

private val FragmentConfigurationMenu.settings get() = (settingsRepository as SettingsRepositoryImpl).settings
private val FragmentConfigurationMenu.portals get() = (portalRepository as PortalDao).dao

/** Opens the page's screen [actionId] for the connection in use (or with [args]), as the side menu's pages open theirs. */
private fun FragmentConfigurationMenu.open(actionId: Int, args: Bundle? = null): () -> Unit = {
    withActivity { activity ->
        NavigationSavedState.saveFocusState(activity, object : NavDirections {
            override val actionId = actionId
            override val arguments = args ?: Bundle().apply { putLong("portal", savedTimeout) }
        })
    }
}

/** Whether the connection logs in with a user and password (its login type can be chosen). A guess. */
fun MovieRepository2.requiresLogin() = settings?.api == ResourceKey.STREAMING_LINES || settings?.api == ResourceKey.XTREAM_CODES

fun LiveTvPlayerAction(context: Context, player: ExoPlayerWrapper, c: Continuation<*>?): suspend () -> String =
    { MenuLabelFormatter.defaultPlayerLabel(context, player, StreamType.LIVE_TV) }
fun VodPlayerAction(context: Context, player: ExoPlayerWrapper, c: Continuation<*>?): suspend () -> String =
    { MenuLabelFormatter.defaultPlayerLabel(context, player, StreamType.VOD) }
fun SubtitleFontSizeAction(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { MenuLabelFormatter.subtitleFontSizeLabel(context, menu.portalRepository.getSubtitleFontSize(menu.savedTimeout)) }
fun BufferTimeAction(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { MenuLabelFormatter.bufferSecondsLabel(context, menu.portalRepository.queryBufferSize(menu.savedTimeout)) }
fun EpgSourceLoader(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { loadEpgSourceLabel(context, menu) }
fun ConfigMenuDelayContinuation(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { ConfigMenuDelayContinuation(context, menu)() }
fun BackupLoader(c: Continuation<*>?): suspend () -> String = { "" }
fun LocaleSettingsLoader(context: Context, c: Continuation<*>?): suspend () -> String =
    { MenuLabelFormatter.localeLabel(context, AppCompatDelegate.getApplicationLocales()[0] ?: MenuLabelFormatter.rootLocale) }
fun ChannelRenumberingLoader(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String = {
    context.getString(if (menu.portalRepository.isPerCategoryNumbering(menu.savedTimeout)) R.string.menu_channel_renumbering_option_on
        else R.string.menu_channel_renumbering_option_off)
}
fun ThemeStyleLoader(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { context.getString(menu.settings.themeId.nameId) }
fun ConfigurationMenuContinuation(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { menu.buildDisplayStyleLabel(context) }
fun ConfigurationMenuCoroutine(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { configurationMenuCoroutine(context, menu) as String }
fun MenuConfigContinuation(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { MenuConfigContinuation(context, menu) }
fun CheckAvailabilitySuspend(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String =
    { checkAvailabilitySuspend(context, menu) }
fun StreamFormatLoader(context: Context, menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> String = {
    menu.portalRepository.getStreamFormat(menu.savedTimeout)?.takeIf { it != StreamFormat.NONE }?.label()
        ?: context.getString(R.string.menu_configuration_stream_format_automatic)
}

/** The video player screen for live TV or VOD (its title: the page's player group). */
fun LiveTvPlayerCallback(menu: FragmentConfigurationMenu) =
    menu.open(R.id.action_configuration_to_video_player, VideoPlayerArgs(StreamType.LIVE_TV.type, R.string.menu_cfg_group_player).toBundle())
fun VodPlayerCallback(menu: FragmentConfigurationMenu) =
    menu.open(R.id.action_configuration_to_video_player, VideoPlayerArgs(StreamType.VOD.type, R.string.menu_cfg_group_player).toBundle())
fun SubtitleFontSizeCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_subtitle_font_size)
fun EpgSourceCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_epg_source)
fun ConfigMenuDelayCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_epg_time_offset)
fun ChannelRenumberingCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_channel_renumbering)
fun ThemeStyleCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_theme_style)
fun ChannelListLayoutCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_channel_list_layout)
fun LoginTypeCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_login_type)
fun StreamFormatCallback(menu: FragmentConfigurationMenu) = menu.open(R.id.action_configuration_to_stream_format)

/** The page's clear-EPG item (its ClickListener kind 18): drops the guide kept for the connection (EpgClearCoroutine). */
fun FragmentConfigurationMenu.clearEpgCache() {
    lifecycleScope.launch { EpgClearCoroutine(requireContext(), epgDataManager, savedTimeout) }
}

/** The on/off items: [column] of the connection's row, or of the settings row. */
private fun FragmentConfigurationMenu.portalFlag(column: String): suspend (Boolean) -> Unit =
    { on -> portals.updateFlag(column, on, savedTimeout) }

private fun SettingsRepository.setFlag(column: String, on: Boolean) =
    (this as SettingsRepositoryImpl).settingsDao.__db.compileStatement("update settings set `$column` = ?").run {
        bindLong(1, if (on) 1 else 0)
        executeUpdateDelete()
    }

fun ConfigurationMenuLoader(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean = { menu.settings.liveTvSeeking }
fun LoadMenuConfigCoroutine(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean =
    { LoadMenuConfigCoroutine(menu)() }
fun OneButtonPvrQuery(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean = { menu.queryOneButtonPvr() }
fun HideEmptyCategoriesLoader(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean =
    { FetchDelayedConfigJob(menu).run() == true }
fun StartOnBootLoader(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean = { menu.settings.startOnBoot }
fun FavoritesSettingLoader(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean =
    { menu.loadFavoritesSetting() == true }
fun ConfigurationMenuLoadCoroutine(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend () -> Boolean =
    { menu.portalRepository.getShowAdultChannelsInFavs(menu.savedTimeout) == true }
/** Kind 8: whether the next episode plays by itself. */
fun SubtitleConfigLoader(settings: SettingsRepository, kind: Int): suspend () -> Boolean = { settings.settings.autoPlayTvShows }

fun HideEmptyCategoriesCallback(menu: FragmentConfigurationMenu, c: Continuation<*>?) = menu.portalFlag("hide_empty_categories")
fun ConfigurationMenuToggleContinuation(menu: FragmentConfigurationMenu, c: Continuation<*>?) = menu.portalFlag("server_side_favs")
fun AllowAdultCallback(menu: FragmentConfigurationMenu, c: Continuation<*>?) = menu.portalFlag("show_adult_channels_in_favs")
fun StartOnBootCallback(menu: FragmentConfigurationMenu, c: Continuation<*>?): suspend (Boolean) -> Unit =
    { on -> withContext(Dispatchers.IO) { (menu.settingsRepository as SettingsRepositoryImpl).setStartOnBoot(on) } }
/** Kind 3 stores live TV seeking, kind 5 the next episode's autoplay. */
fun SubtitleConfigCallback(settings: SettingsRepository, kind: Int): suspend (Boolean) -> Unit = { on ->
    withContext(Dispatchers.IO) {
        if (kind == 3) (settings as SettingsRepositoryImpl).setLiveTvSeeking(on) else settings.setFlag("auto_play_tv_shows", on)
        if (kind == 5) settings.settings.autoPlayTvShows = on
    }
}

/** Written: the configuration page's on/off request on the connection's row (kind 0: press OK to play). */
fun ConfigRequestCall(dao: PortalDaoImpl, enabled: Boolean, portalId: Long, kind: Int): suspend CoroutineScope.() -> Unit =
    { dao.updateFlag(listOf("press_ok_to_play")[kind], enabled, portalId) }

/** Written: stores the one-button PVR flag of the connection's row (EpgFlagCollector's update). */
suspend fun EpgFlagUpdateCoroutine(store: PortalDao, enabled: Boolean, portalId: Long) =
    store.dao.updateFlag("one_button_pvr", enabled, portalId)
