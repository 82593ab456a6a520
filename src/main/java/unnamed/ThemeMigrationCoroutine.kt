/*
 * Waits two seconds, then runs one-time data migrations for each version step from just after the
 * stored app version code up to 884. After that it launches a database task on the IO dispatcher
 * without waiting for it, and records the current theme id with the crash reporter. The migrations
 * rewrite portal API types, set the player, set storage paths and fill in missing Stalker device
 * ids.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public suspend inline fun BuzzAppBase.migrateTheme() {
    delay(2.toDuration(DurationUnit.SECONDS));
    val lastVersion = (this.settingsRepositoryLazy.get() as SettingsRepositoryImpl).settings.appVersionCode;
    // Example: a stored version of 700 walks steps 701 to 884, so only the 731 and 874 cases fire;
    // at 884 or above, no step runs.
    if (lastVersion < 884) {
        // Runs every one-time migration step newer than the stored version
        for (version in lastVersion + 1..884) {
            when (version) {
                // Shared by steps 488 and 496, so starting from an old enough version it runs
                // twice in one pass.
                488, 496 -> {
                    val portalRepository = this.portalRepositoryLazy.get() as PortalRepository;
                    for (portal in portalRepository.getPortalsByApiTypes(hashSetOf(ResourceKey.STALKER, ResourceKey.XTREAM_CODES))) {
                        portalRepository.updateApiPlatform(portal.id, ResourceKey.STUB);
                    }
                }
                633 -> {
                    (this.settingsRepositoryLazy.get() as SettingsRepositoryImpl).setPlayerId(PlayerId.EXO);
                }
                685 -> {
                    val portalRepository = this.portalRepositoryLazy.get() as PortalDao;
                    portalRepository.dao.updateApiOfType(ResourceKey.STUB, "iptvpanel");
                }
                731 -> {
                    // Timeshift and download storage are both set to this one fixed external
                    // storage root.
                    val storage = StorageDirectory("/storage/emulated/0");
                    val settingsRepository = this.settingsRepositoryLazy.get() as SettingsRepositoryImpl;
                    settingsRepository.setTimeshiftStorage(storage, true);
                    settingsRepository.setDownloadStorage(storage, true);
                }
                874 -> {
                    val portalRepository = this.portalRepositoryLazy.get() as PortalDao;
                    for (portal in portalRepository.getPortalsByApiTypes(setOf(ResourceKey.STALKER))) {
                        // Only Stalker portals that lack a device id but have a MAC get one, set
                        // to the SHA-256 hex of the MAC.
                        if (portal.deviceId == null) {
                            val macAddress = portal.mac;
                            if (macAddress != null) {
                                portalRepository.dao.updateDeviceId(portal.id, TextUtils2.sha256Hex(macAddress));
                            }
                        }
                    }
                }
            }
        }
    }
    val database: AppDatabase = this.roomDatabaseLazy.get() as AppDatabase;
    // A fresh scope is used, so this function returns without waiting for the task.
    CoroutineScope(Dispatchers.IO).launch(block = DatabaseTaskLambda(database.openHelper, null));
    CrashReporter.getInstance().setCustomKey("theme", (this.settingsRepositoryLazy.get() as SettingsRepositoryImpl).settings.themeId.name);
}
