/*
 * Selects a portal by its position among the stored portals that have a URL, and makes it the
 * active one. Every row of the portals table is read through Room in id order and reduced to id
 * and URL pairs. The entry at index is then taken after blank URLs are skipped. If that portal
 * differs from the one the ApiManager currently holds, it is loaded on the IO dispatcher and its
 * id is saved to the device settings. Whenever the code reaches the end, selectSource(2, false) is
 * called on the TV utilities.
 */
package unnamed

import androidx.room.util.query
import com.valneza.launcher.LauncherMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PortalSelectionCoroutine(
    private val activity: LauncherMainActivity,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val db = (activity.portalRepositoryLazy!!.get() as PortalRepositoryImpl).appDatabase

        val str = "select `portals`.`id` AS `id`, `portals`.`name` AS `name`, `portals`.`portal_url` AS `portal_url`, `portals`.`mac` AS `mac`, `portals`.`user_defined_mac` AS `user_defined_mac`, `portals`.`serial_number` AS `serial_number`, `portals`.`device_id` AS `device_id`, `portals`.`device_id2` AS `device_id2`, `portals`.`device_signature` AS `device_signature`, `portals`.`login` AS `login`, `portals`.`password` AS `password`, `portals`.`parental_password` AS `parental_password`, `portals`.`cookie` AS `cookie`, `portals`.`portal_api` AS `portal_api`, `portals`.`expiration_date` AS `expiration_date`, `portals`.`locked` AS `locked`, `portals`.`xml_epg_url` AS `xml_epg_url`, `portals`.`epg_offset` AS `epg_offset`, `portals`.`buffer_time` AS `buffer_time`, `portals`.`info_bar_timeout` AS `info_bar_timeout`, `portals`.`press_ok_to_play` AS `press_ok_to_play`, `portals`.`one_button_pvr` AS `one_button_pvr`, `portals`.`hide_adult_categories` AS `hide_adult_categories`, `portals`.`show_hidden_categories` AS `show_hidden_categories`, `portals`.`hide_empty_categories` AS `hide_empty_categories`, `portals`.`force4_3to16_9inAutoAR` AS `force4_3to16_9inAutoAR`, `portals`.`ff_rew_with_left_right` AS `ff_rew_with_left_right`, `portals`.`server_side_favs` AS `server_side_favs`, `portals`.`stream_format` AS `stream_format`, `portals`.`show_adult_channels_in_favs` AS `show_adult_channels_in_favs`, `portals`.`per_category_numbering` AS `per_category_numbering`, `portals`.`epg_source` AS `epg_source`, `portals`.`fast_loading_enabled` AS `fast_loading_enabled`, `portals`.`live_tv_updated_at` AS `live_tv_updated_at`, `portals`.`vod_updated_at` AS `vod_updated_at`, `portals`.`tv_series_updated_at` AS `tv_series_updated_at`, `portals`.`radio_updated_at` AS `radio_updated_at`, `portals`.`subtitle_font_size` AS `subtitle_font_size` from portals order by id"

        // Zero bind arguments are needed because the query has no placeholders.
        val room = SqlQuery.acquire(0, str)

        // The portals' ids and URLs, in the query's order.
        val portalInfo = query(db, room, false).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getLongByName("id") to cursor.getString(cursor.getColumnIndexOrThrow("portal_url"))) }
        }
        // The statement is released only after use has closed the cursor, so every pair has been
        // read first.
        room.release()

        // index counts only portals with a non-blank URL. For URLs "a", "" and "c" on ids 1, 2 and
        // 3, index 1 picks id 3. An index at or past that count returns before any logging or
        // switching.
        val portal = portalInfo
            .filter { !it.second.isNullOrBlank() }
            .drop(index)
            .firstOrNull() ?: return

        LogUtils.logPosition(index, Log2.logger)

        val apiManager = activity.apiResolverLazy!!.get() as ApiManager

        // Switch only when the selected portal is not the active one
        if (apiManager.currentPortalIdOrNull != portal.first) {
            withContext(Dispatchers.IO) { apiManager.loadPortal(portal.first) }

            // The settings record the new id only after loadPortal has finished.
            val result2 = activity.deviceSettingsLazy!!.get() as ConfigurationStateHolder
            result2.setPortalId(portal.first)
        }

        // This runs even when the selected portal was already active.
        val result3 = activity.tvUtilsLazy.get()
        result3.selectSource(2, false)
    }
}
