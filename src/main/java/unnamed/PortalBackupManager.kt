/*
 * Turns the app's portals, with their categories, favourite channels and movies, and the device
 * settings into a backup model, writes that model as YAML, and restores it. Export starts at
 * backupModel: exportSettings reads the settings repository and app locale, and exportPortals
 * reads every portal row and uses the load methods to turn its category, channel and movie rows
 * into backup records. writeBackupToStream trims the model to the chosen settings and servers
 * before handing it to the shared PortalYamlWriter. Restore runs the other way: applySettings
 * writes back each setting that is present, and forEachSelectedServer calls savePortal. savePortal
 * inserts the portal, then its categories, and only then its channels and movies, so those later
 * steps can find the category rows just created. The companion's mapper and schema factory are
 * shared by every instance.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import android.os.LocaleList
import androidx.room.RoomSQLiteQuery
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.core.exc.StreamReadException
import com.fasterxml.jackson.databind.DatabindException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.networknt.schema.JsonSchemaFactory
import com.networknt.schema.SpecVersion
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.util.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.io.OutputStream

/**
 * Several constructor dependencies are cast to concrete implementation types inside the methods
 * (SettingsRepositoryImpl, ChannelRepositoryImpl, MovieRepositoryImpl, PortalRepositoryImpl,
 * PortalDao), so passing any other implementation makes those methods throw ClassCastException.
 */
class PortalBackupManager(
    val context: Context,
    val database: AppDatabase,
    val settingsRepository: DeviceSettings,
    val portalRepository: PortalRepository,
    val categoryRepository: CategoryRepository,
    val channelRepository: ChannelRepository,
    val movieRepository: MovieRepository,
    val portalUtils: PortalDefaults
) : Marker13 {
    val dispatcher = Dispatchers.IO

    companion object {
        /**
         * One writer shared by every instance; writeBackupToStream is the only caller shown.
         */
        val yamlWriter = PortalYamlWriter()

        /**
         * Jdk8Module adds Optional and related types, and JavaTimeModule adds java.time types. The
         * output has no leading document-start marker, and list items are indented with their
         * dash. Fields are not auto-detected, so only accessors and creators are mapped, and
         * properties whose value is null are left out of the YAML.
         */
        val yamlMapper: ObjectMapper = YAMLMapper.builder()
            .addModule(Jdk8Module())
            .addModule(JavaTimeModule())
            .disable(YAMLGenerator.Feature.WRITE_DOC_START_MARKER)
            .enable(YAMLGenerator.Feature.INDENT_ARRAYS)
            .enable(YAMLGenerator.Feature.INDENT_ARRAYS_WITH_INDICATOR)
            .visibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE)
            .serializationInclusion(JsonInclude.Include.NON_NULL)
            .build()

        // Schema factory for draft 7 that reads documents with the YAML mapper above
        // Copies the draft 7 factory, then replaces the mapper so the copy reads documents with yamlMapper.
        val yamlConfig: JsonSchemaFactory = JsonSchemaFactory.builder(JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7))
            .objectMapper(yamlMapper).build()

        /** Checks a backup's YAML [text] against the [schema] (YAML); a backup that breaks it is a [BackupFormatException]. */
        fun write(schema: java.io.InputStream, text: String) {
            // getSchema reads the schema stream through yamlMapper, and readTree parses the backup
            // text into a tree, so both sides go through the same YAML parser.
            val errors = yamlConfig.getSchema(schema).validate(yamlMapper.readTree(text))
            // Every validation message is joined into one string, so a caller sees all schema
            // violations at once instead of only the first.
            if (errors.isNotEmpty()) throw BackupFormatException(IllegalArgumentException(errors.joinToString()))
        }
    }

    /**
     * Returns one ServerEntry per portal, in ascending id order. A portal whose API type is not in
     * the mapping below makes error() throw IllegalStateException, which aborts the whole export
     * without returning partial results.
     */
    suspend fun exportPortals(progress: suspend (BackupProgress) -> Unit): List<ServerEntry> {
        // The portal repository must actually be a PortalDao, because its inner dao supplies both
        // the database and the holder used by the cursor task.
        val portalDao = (portalRepository as PortalDao).dao
        // The query has no bound arguments (count 0) and reads every portal column by explicit
        // alias. The rows come back as EpgSettings objects.
        val query = RoomSQLiteQuery.acquire(
            "select `portals`.`id` AS `id`, `portals`.`name` AS `name`, `portals`.`portal_url` AS `portal_url`, `portals`.`mac` AS `mac`, `portals`.`user_defined_mac` AS `user_defined_mac`, `portals`.`serial_number` AS `serial_number`, `portals`.`device_id` AS `device_id`, `portals`.`device_id2` AS `device_id2`, `portals`.`device_signature` AS `device_signature`, `portals`.`login` AS `login`, `portals`.`password` AS `password`, `portals`.`parental_password` AS `parental_password`, `portals`.`cookie` AS `cookie`, `portals`.`portal_api` AS `portal_api`, `portals`.`expiration_date` AS `expiration_date`, `portals`.`locked` AS `locked`, `portals`.`xml_epg_url` AS `xml_epg_url`, `portals`.`epg_offset` AS `epg_offset`, `portals`.`buffer_time` AS `buffer_time`, `portals`.`info_bar_timeout` AS `info_bar_timeout`, `portals`.`press_ok_to_play` AS `press_ok_to_play`, `portals`.`one_button_pvr` AS `one_button_pvr`, `portals`.`hide_adult_categories` AS `hide_adult_categories`, `portals`.`show_hidden_categories` AS `show_hidden_categories`, `portals`.`hide_empty_categories` AS `hide_empty_categories`, `portals`.`force4_3to16_9inAutoAR` AS `force4_3to16_9inAutoAR`, `portals`.`ff_rew_with_left_right` AS `ff_rew_with_left_right`, `portals`.`server_side_favs` AS `server_side_favs`, `portals`.`stream_format` AS `stream_format`, `portals`.`show_adult_channels_in_favs` AS `show_adult_channels_in_favs`, `portals`.`per_category_numbering` AS `per_category_numbering`, `portals`.`epg_source` AS `epg_source`, `portals`.`fast_loading_enabled` AS `fast_loading_enabled`, `portals`.`live_tv_updated_at` AS `live_tv_updated_at`, `portals`.`vod_updated_at` AS `vod_updated_at`, `portals`.`tv_series_updated_at` AS `tv_series_updated_at`, `portals`.`radio_updated_at` AS `radio_updated_at`, `portals`.`subtitle_font_size` AS `subtitle_font_size` from portals order by id",
            0
        )
        // The false flag means the read does not open a transaction. The fresh CancellationSignal
        // lets Room cancel the cursor work if the coroutine is cancelled.
        @Suppress("UNCHECKED_CAST")
        val portals = CoroutinesRoom.execute(portalDao.db, false, CancellationSignal(), CursorTask(portalDao.holder, query, 0)) as List<EpgSettings>
        val servers = mutableListOf<ServerEntry>()

        portals.forEachIndexed { index, portal ->
            val apiType = when (portal.api) {
                // Stalker, Xtream Codes and stub portals are all exported as MAC. On restore,
                // savePortal rebuilds every MAC entry as STUB, so these three cannot be told apart
                // after a round trip.
                ResourceKey.STALKER -> PortalType.MAC
                ResourceKey.XTREAM_CODES -> PortalType.MAC
                ResourceKey.STUB -> PortalType.MAC
                // M3U8 maps to M3U and STREAMING_LINES maps to XC; savePortal reverses both of
                // these mappings.
                ResourceKey.M3U8 -> PortalType.M3U
                ResourceKey.STREAMING_LINES -> PortalType.XC
                else -> error("Unsupported API type ${portal.api}")
            }

            // User favourite categories are gathered for live TV, VOD and series only. Radio
            // favourites are not part of the backup.
            val favoriteCategories = listOf(
                loadCategoriesForType(this, portal.id, ContentType4.LIVE_TV, CategorySubtype.USER),
                loadCategoriesForType(this, portal.id, ContentType4.VOD, CategorySubtype.USER),
                loadCategoriesForType(this, portal.id, ContentType4.TV_SERIES, CategorySubtype.USER)
            ).flatten()
            // Regular (non-favourite) categories for the same three content types, kept in the
            // separate categories field.
            val categories = loadCategoryGroups(portal.id)
            val favoriteChannels = loadChannelsWithCategories(portal.id)
            val favoriteMovies = loadMoviesWithCategories(portal.id)
            // The four nulls fill the entry slots between url and login. The login, password and
            // XMLTV EPG URL are copied unchanged.
            val server = ServerEntry(
                portal.name,
                apiType,
                portal.url,
                null, null, null, null,
                portal.login,
                portal.password,
                portal.xmlEpgUrl,
                favoriteCategories,
                categories,
                favoriteChannels,
                favoriteMovies
            )
            // Progress is reported once per portal, with the total count and the zero-based index,
            // after the entry is built but before it is added. Example: with 3 portals the calls
            // use (3,0), (3,1) and (3,2).
            progress(BackupProgress(ProgressMath.percent(portals.size, index), BackupStage.SERVERS, BackupStatus.WORKING))
            servers.add(server)
        }

        return servers
    }

    /** The backup of this device: its settings and every server. */
    suspend fun backupModel(progress: suspend (BackupProgress) -> Unit) = BackupData(1, exportSettings(), exportPortals(progress))

    /**
     * Only servers whose position in serversList is in selectedIndices are restored, and indices
     * outside the list are ignored. progress receives the position within the selected subset, not
     * the original index. Example: with selection {0,2} out of 3 servers, server 0 is saved then
     * progress(0) runs, then server 2 is saved then progress(1) runs.
     */
    suspend fun forEachSelectedServer(serversList: List<ServerEntry>, selectedIndices: Set<Int>, progress: suspend (Int) -> Unit) {
        val selectedServers = serversList.filterIndexed { index, _ -> selectedIndices.contains(index) }
        // Servers are saved one after another. If savePortal throws, the later servers are
        // skipped, while the ones already saved stay in the database.
        selectedServers.forEachIndexed { i, server ->
            savePortal(server)
            progress(i)
        }
    }

    /** The device's settings as a backup holds them (the reverse of [applySettings]). */
    suspend fun exportSettings(): ImportSettings {
        // The settings object is read once, and every field below comes from that same snapshot.
        val s = (settingsRepository as SettingsRepositoryImpl).settings
        // AppCompatDelegate's locale API is called on the main dispatcher. toLanguageTags joins
        // the tags with commas, for example "en-US,fr".
        val locale = withContext(Dispatchers.Main) { AppCompatDelegate.getApplicationLocales().toLanguageTags() }
        return ImportSettings(
            locale,
            when (s.themeId) {
                // DARK_PINK and BLACK_AND_WHITE have differently named backup values. NOT_SET is
                // stored as null, so applySettings leaves the theme alone.
                ThemeColor.DARK_PINK -> ThemeVariant.DARK_MAGENTA
                ThemeColor.BLACK_AND_WHITE -> ThemeVariant.BACK_AND_WHITE
                // Every other theme is matched by enum name. valueOf throws
                // IllegalArgumentException if ThemeVariant has no constant of that name.
                ThemeColor.NOT_SET -> null
                else -> ThemeVariant.valueOf(s.themeId.name)
            },
            when (s.playerId) { PlayerId.EXO -> EndpointRole.PRIMARY; PlayerId.VLC -> EndpointRole.BACKUP; else -> null },
            when (s.vodPlayerId) { PlayerId.EXO -> StorageLocation.PRIMARY; PlayerId.VLC -> StorageLocation.BACKUP; PlayerId.EXTERNAL -> StorageLocation.EXTERNAL; else -> null },
            s.downloadStorage.path,
            s.timeshiftEnabled,
            s.timeshiftAlwaysEnabled,
            s.timeshiftStorage.path,
            s.timeshiftCacheSize.toInt(),
            SnoozeInterval.valueOf(s.autoShutOff.name),
            if (s.layoutId == LayoutId.SIMPLE) DisplayMode.SIMPLE else DisplayMode.DETAIL,
            LayoutMode.valueOf(s.pvrListStyle.name),
            s.startOnBoot,
        )
    }

    /**
     * Each present field is written through its own setter, in the order below. A field that is
     * null in the backup leaves the current device value as it is.
     */
    suspend fun applySettings(settings: ImportSettings?) {
        settings?.let { settingsNonNull ->

            val localeList = LocaleList.forLanguageTags(settingsNonNull.locale)
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(localeList))
            }

            settingsNonNull.theme?.let { theme ->
                val themeColor = when (theme) {
                    ThemeVariant.DEFAULT -> ThemeColor.DEFAULT
                    ThemeVariant.DARK_BLUE -> ThemeColor.DARK_BLUE
                    ThemeVariant.DARK_RED -> ThemeColor.DARK_RED
                    // DARK_MAGENTA and BACK_AND_WHITE map back to DARK_PINK and BLACK_AND_WHITE,
                    // the reverse of exportSettings.
                    ThemeVariant.DARK_MAGENTA -> ThemeColor.DARK_PINK
                    ThemeVariant.DARK_GREEN -> ThemeColor.DARK_GREEN
                    ThemeVariant.BACK_AND_WHITE -> ThemeColor.BLACK_AND_WHITE
                }
                (settingsRepository as SettingsRepositoryImpl).setThemeId(themeColor)
            }

            settingsNonNull.playerLiveTv?.let { role ->
                val playerId = when (role) {
                    EndpointRole.PRIMARY -> PlayerId.EXO
                    EndpointRole.BACKUP -> PlayerId.VLC
                }
                (settingsRepository as SettingsRepositoryImpl).setPlayerId(playerId)
            }

            settingsNonNull.playerVod?.let { location ->
                val playerId = when (location) {
                    StorageLocation.PRIMARY -> PlayerId.EXO
                    StorageLocation.BACKUP -> PlayerId.VLC
                    StorageLocation.EXTERNAL -> PlayerId.EXTERNAL
                }
                (settingsRepository as SettingsRepositoryImpl).setVodPlayerId(playerId)
            }

            // The stored path is wrapped in a new StorageDirectory; the timeshift storage below is
            // handled the same way.
            settingsNonNull.downloadStorage?.let { path ->
                (settingsRepository as SettingsRepositoryImpl).setDownloadStorage(StorageDirectory(path), false)
            }

            settingsNonNull.timeShiftEnabled?.let {
                (settingsRepository as SettingsRepositoryImpl).setTimeshiftEnabled(it)
            }

            settingsNonNull.timeShiftAlwaysEnabled?.let {
                (settingsRepository as SettingsRepositoryImpl).setTimeshiftAlwaysEnabled(it)
            }

            settingsNonNull.timeShiftStorage?.let { path ->
                (settingsRepository as SettingsRepositoryImpl).setTimeshiftStorage(StorageDirectory(path), false)
            }

            // The backup holds an Int, and the repository expects a Long.
            settingsNonNull.timeShiftCacheSize?.let {
                (settingsRepository as SettingsRepositoryImpl).setTimeshiftCacheSize(it.toLong())
            }

            // Every SnoozeInterval constant, including the debug intervals, has a DelayOption with
            // the same meaning.
            settingsNonNull.autoShutOff?.let { autoShutOff ->
                val delayOption = when (autoShutOff) {
                    SnoozeInterval.NEVER -> DelayOption.NEVER
                    SnoozeInterval.AFTER_1_HOUR -> DelayOption.AFTER_1_HOUR
                    SnoozeInterval.AFTER_2_HOURS -> DelayOption.AFTER_2_HOURS
                    SnoozeInterval.AFTER_3_HOURS -> DelayOption.AFTER_3_HOURS
                    SnoozeInterval.AFTER_4_HOURS -> DelayOption.AFTER_4_HOURS
                    SnoozeInterval.AFTER_5_HOURS -> DelayOption.AFTER_5_HOURS
                    SnoozeInterval.AFTER_8_HOURS -> DelayOption.AFTER_8_HOURS
                    SnoozeInterval.AFTER_10_HOURS -> DelayOption.AFTER_10_HOURS
                    SnoozeInterval.AFTER_2_MINUTES_DEBUG -> DelayOption.AFTER_2_MINUTES_DEBUG
                    SnoozeInterval.AFTER_5_MINUTES_DEBUG -> DelayOption.AFTER_5_MINUTES_DEBUG
                    SnoozeInterval.AFTER_10_MINUTES_DEBUG -> DelayOption.AFTER_10_MINUTES_DEBUG
                    SnoozeInterval.AFTER_20_MINUTES_DEBUG -> DelayOption.AFTER_20_MINUTES_DEBUG
                }
                (settingsRepository as SettingsRepositoryImpl).setAutoShutOff(delayOption)
            }

            settingsNonNull.channelListLayout?.let { layout ->
                val listLayout = when (layout) {
                    DisplayMode.SIMPLE -> LayoutId.SIMPLE
                    DisplayMode.DETAIL -> LayoutId.DETAILED
                }
                (settingsRepository as SettingsRepositoryImpl).setLayoutId(listLayout)
            }

            settingsNonNull.pvrListStyle?.let { style ->
                val pvrStyle = when (style) {
                    LayoutMode.GRID -> PvrListStyle.GRID
                    LayoutMode.LIST -> PvrListStyle.LIST
                }
                (settingsRepository as SettingsRepositoryImpl).setPvrListStyle(pvrStyle)
            }

            settingsNonNull.startLiveTvOnBoot?.let {
                (settingsRepository as SettingsRepositoryImpl).setStartOnBoot(it)
            }
        } ?: run {
            // This branch only logs; no setting is changed here.
            Timber.d("Requested settings restoring, but no settings were found")
        }
    }

    /**
     * Writes a filtered copy of backupData, leaving the caller's object untouched. Jackson read,
     * databind and I/O failures are all rethrown as ExportException, while other exceptions pass
     * through unchanged.
     */
    suspend fun writeBackupToStream(outputStream: OutputStream, backupData: BackupData, options: BackupOptions, isCategory: Boolean, progress: suspend (BackupProgress) -> Unit) {
        try {

            // Settings are kept only if they exist and options ask for them; otherwise the written
            // backup has no settings.
            val settingList = if (backupData.settings != null && options.includeSettings) {
                backupData.settings
            } else {
                null
            }

            // An empty selection writes no servers at all (null), not every server. Otherwise
            // servers are kept by position: selection {1} out of 3 servers keeps only the second.
            val serversList = backupData.servers?.takeIf { options.selectedServerIndices.isNotEmpty() }?.let { list ->
                list.filterIndexed { index, _ -> options.selectedServerIndices.contains(index) }
            }

            yamlWriter.writeBackup(outputStream, backupData.copy(backupData.version, settingList, serversList), isCategory, progress)
        } catch (ex: StreamReadException) {
            // StreamReadException and DatabindException are subtypes of IOException in Jackson, so
            // they must be caught before IOException; all three end up wrapped the same way.
            throw ExportException(ex)
        } catch (ex: DatabindException) {
            throw ExportException(ex)
        } catch (e: IOException) {
            throw ExportException(e)
        }
    }

    /**
     * Inserts each backup category as a new row for portalId. It relies on insert writing the
     * generated id back into the Category object.
     */
    fun saveCategories(portalId: Long, categories: List<CategoryBackup>, subtype: CategorySubtype) {
        categories.forEach { categoryBackup ->

            val category = Category(
                id = 0L,
                portalId = portalId,
                categoryId = categoryBackup.id,
                type = when (categoryBackup.type) {
                    // These numeric content types (live TV 1, VOD 2, series 3, radio 4) match
                    // those used by loadCategoryBackups, saveMovies and the movie load.
                    ContentType4.LIVE_TV -> 1
                    ContentType4.VOD -> 2
                    ContentType4.TV_SERIES -> 3
                    ContentType4.RADIO -> 4
                },
                subtype = subtype,
                name = categoryBackup.name,
                customName = categoryBackup.customName,
                isLocked = categoryBackup.locked,
                isHidden = categoryBackup.hidden,
                order = categoryBackup.position,
                sorting = when (categoryBackup.sortBy) {
                    // Sort options without a matching case, UNSORTED among them, are stored as
                    // SortOrder.UNSORTED.
                    SortOption2.ID -> SortOrder.SORT_BY_ID
                    SortOption2.NAME -> SortOrder.SORT_BY_NAME
                    SortOption2.NUMBER -> SortOrder.SORT_BY_NUMBER
                    SortOption2.FAV -> SortOrder.SORT_BY_FAV
                    SortOption2.POSITION -> SortOrder.SORT_BY_POSITION
                    SortOption2.DATE -> SortOrder.SORT_BY_DATE
                    else -> SortOrder.UNSORTED
                },
                kind = CategoryType.REGULAR,
                creator = when (categoryBackup.createdBy) {
                    CreatedBy.SYSTEM -> CategoryCreator.SYSTEM
                    CreatedBy.SERVER -> CategoryCreator.SERVER
                    CreatedBy.USER -> CategoryCreator.USER
                }
            ).apply { sortAsc = categoryBackup.sortAsc ?: true }
            (categoryRepository.categoryDao as CategoryDaoImpl).insert(category, false)

            // An id still at 0 or below means the insert did not assign one. The exception stops
            // the remaining categories, and those inserted before stay saved.
            if (category.id <= 0L) {
                throw IllegalStateException("Category not saved: $categoryBackup")
            }
        }
    }

    /**
     * Inserts each favourite channel, then links it to the portal's user categories that the
     * backup names.
     */
    suspend fun saveChannels(portalId: Long, channels: List<ChannelBackup>) {
        // Category ids resolved so far, shared by all channels of the portal
        val categoryIds = LinkedHashMap<Any?, Long?>()
        channels.forEach { channelBackup ->

            val channel = DBChannel(
                portalId = portalId,
                channelId = channelBackup.id.toLong(),
                categoryId = channelBackup.categoryId,
                number = channelBackup.number,
                originalName = channelBackup.name,
                customName = channelBackup.customName,
                logo = channelBackup.logo
            )
            ((channelRepository as ChannelRepositoryImpl).channelDao as ChannelDaoImpl).insert(channel, false)

            if (channel.getId() <= 0L) {
                throw IllegalStateException("Channel not saved: $channel")
            }

            // The key is the category's string id. The resolver scans the portal's user live TV
            // categories (type 1) for a matching categoryId and returns that row's id, so
            // saveCategories must already have run.
            val filteredCategories = resolveCategoryIds(
                channelBackup.categories,
                categoryIds,
                { it.categoryId },
                { categoryId ->
                    categoryRepository.loadCategories(channel.portalId, 1, CategorySubtype.USER, false)
                        .firstOrNull { it.categoryId == categoryId }?.id
                }
            )
            (channelRepository as ChannelRepositoryImpl).updateChannelsInTransaction(channel.getId(), filteredCategories)
        }
    }

    /**
     * Works like saveChannels, but each movie keeps its own content type, both for its row and for
     * the category lookup.
     */
    suspend fun saveMovies(portalId: Long, movies: List<MovieBackup>) {
        // Category ids resolved so far, shared by all movies of the portal
        val categoryIds = LinkedHashMap<Any?, Long?>()
        movies.forEach { movieBackup ->
            val categoryType = when (movieBackup.type) {
                ContentType4.LIVE_TV -> 1
                ContentType4.VOD -> 2
                ContentType4.TV_SERIES -> 3
                ContentType4.RADIO -> 4
            }
            // The other columns take DbMovie's defaults (mask: empty ratings, aspect ratio AUTO, unsorted).
            val movie = DbMovie(portalId, movieBackup.categoryId, categoryType, movieBackup.portalMovieId, movieBackup.movieId,
                movieBackup.movieType, movieBackup.name, null, null, movieBackup.pictureUrl, null, false, null, ArrayList<String>(),
                0, null, 0L, false, 0, 131072 or 2097152 or 16777216)

            (movieRepository as MovieRepositoryImpl).saveMovie(movie)

            if (movie.id <= 0L) {
                throw IllegalStateException("Movie was not saved: $movie")
            }

            // The key pairs the content type with the category id, because a VOD category and a
            // series category may share the same string id. Example: ("VOD","5") and
            // ("TV_SERIES","5") are resolved separately.
            val filteredCategories = resolveCategoryIds(
                movieBackup.categories,
                categoryIds,
                { movieBackup.type to it.categoryId },
                { categoryId ->
                    categoryRepository.loadCategories(movie.portalId, categoryType, CategorySubtype.USER, false)
                        .firstOrNull { it.categoryId == categoryId }?.id
                }
            )
            (movieRepository as MovieRepositoryImpl).updateMovieCategories(movie.id, filteredCategories)
        }
    }

    /**
     * The repository returns every category of this type and subtype, and filter is then applied
     * in memory.
     */
    suspend fun loadCategories(portalId: Long, type: Int, subtype: CategorySubtype, filter: (Category) -> Boolean): List<Category> {
        return categoryRepository.loadCategories(portalId, type, subtype, false).filter(filter)
    }

    suspend fun loadCategoryBackups(portalId: Long, type: ContentType4, subtype: CategorySubtype, filter: (Category) -> Boolean): List<CategoryBackup> {
        // The numeric type is the same one saveCategories writes for each ContentType4.
        val categoryType = when (type) {
            ContentType4.LIVE_TV -> 1
            ContentType4.VOD -> 2
            ContentType4.TV_SERIES -> 3
            ContentType4.RADIO -> 4
        }
        return loadCategories(portalId, categoryType, subtype, filter).map { category ->
            val createdBy = when (category.createdBy) {
                CategoryCreator.SYSTEM -> CreatedBy.SYSTEM
                CategoryCreator.SERVER -> CreatedBy.SERVER
                CategoryCreator.USER -> CreatedBy.USER
            }
            val sortBy = when (category.sorting) {
                SortOrder.SORT_BY_ID -> SortOption2.ID
                SortOrder.SORT_BY_NAME -> SortOption2.NAME
                SortOrder.SORT_BY_NUMBER -> SortOption2.NUMBER
                SortOrder.SORT_BY_FAV -> SortOption2.FAV
                SortOrder.SORT_BY_POSITION -> SortOption2.POSITION
                SortOrder.SORT_BY_DATE -> SortOption2.DATE
                else -> SortOption2.UNSORTED
            }
            // The backup keeps the portal's string category id, not the database row id. The row
            // id is recreated on restore.
            CategoryBackup(
                category.categoryId,
                category.name,
                category.customName,
                type,
                createdBy,
                category.isHidden,
                category.isLocked,
                category.order,
                sortBy,
                category.sortAsc
            )
        }
    }

    /**
     * Turns backup category references into database ids, skipping any that cannot be resolved.
     * Example: refs A (position 0) and B (position 1), where A resolves to 17 and B to null, give
     * [CategoryPosition(17, 0)]. map is shared across calls so each key is resolved once per
     * portal.
     */
    suspend fun resolveCategoryIds(categories: List<CategoryRef>, map: MutableMap<Any?, Long?>, keySelector: (CategoryRef) -> Any?, resolver: suspend (String) -> Long?): List<CategoryPosition> {
        return categories.mapNotNull { category ->
            val categoryIdentifier = keySelector(category)
            val categoryId = map.getOrPut(categoryIdentifier) { resolver(category.categoryId) }
            categoryId?.let { id ->
                CategoryPosition(id, category.position)
            }
        }
    }

    /**
     * Reads the portal's channels that belong to at least one user category, along with their
     * category relations, all inside one database transaction.
     */
    suspend fun loadChannelsWithCategories(portalId: Long): List<ChannelBackup> {
        val channelDao = (channelRepository as ChannelRepositoryImpl).channelDao as ChannelDaoImpl
        val subtype = CategorySubtype.USER
        // The inner joins keep only channels linked to a category of the bound subtype, and group
        // by channels.id returns each such channel once, even if it sits in several user
        // categories.
        val query = RoomSQLiteQuery.acquire(
            "\n        select channels.id, channels.channel_id, channels.category_id,  channels.name, channels.custom_name,\n            channels.number, channels.logo\n        from channels\n        inner join category_channels cc on channels.id = cc.channel_id\n        inner join categories c on c.id = cc.category_id\n        where channels.portal_id = ? and c.subtype = ?\n        group by channels.id\n    ",
            2
        )
        query.bindLong(1, portalId)
        query.bindLong(2, subtype.value.toLong())
        val db = channelDao.db
        // This is a blocking transaction on the calling thread, and Room's assertion throws if the
        // thread is already inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        val favoriteChannels = try {
            val cursor = query(db, query, true)
            try {
                // The first pass over the cursor collects each channel row id as a key with an
                // empty list.
                val relations = LongSparseArray<ArrayList<CategoryRelation>>()
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    if (relations.get(key, null) == null) {
                        relations.put(key, ArrayList())
                    }
                }
                // The cursor is rewound to before the first row so the second pass can read it
                // again after the relations are fetched.
                cursor.moveToPosition(-1)
                // channelDao.fetchCategoryRelations receives the keyed lists before the rows are
                // built.
                channelDao.fetchCategoryRelations(relations)
                val rows = ArrayList<ChannelWithCategories>(cursor.count)
                while (cursor.moveToNext()) {
                    // Column order follows the select list: id, channel_id, category_id, name,
                    // custom_name, number, logo. The nullable text columns are read as null rather
                    // than as an empty string.
                    val row = ChannelRow(
                        cursor.getLong(0),
                        cursor.getLong(1),
                        if (cursor.isNull(2)) null else cursor.getString(2),
                        if (cursor.isNull(3)) null else cursor.getString(3),
                        if (cursor.isNull(4)) null else cursor.getString(4),
                        cursor.getInt(5),
                        if (cursor.isNull(6)) null else cursor.getString(6)
                    )
                    val rowRelations = relations.get(cursor.getLong(0), null) ?: ArrayList()
                    rows.add(ChannelWithCategories(row, rowRelations))
                }
                // The transaction is marked successful only after every row is built. Any
                // exception before this point makes endTransaction roll back.
                db.setTransactionSuccessful()
                rows
            } finally {
                cursor.close()
                // The query object goes back to Room's shared pool, so it must not be used after
                // this point.
                query.release()
            }
        } finally {
            db.endTransaction()
        }
        return favoriteChannels.map {
            val channel = it.channel
            // A channel with a null category_id or name makes the !! operators throw
            // NullPointerException, aborting the export.
            ChannelBackup(channel.channelId.toString(), channel.categoryId!!, channel.name!!, channel.customName, channel.number, channel.logo, filterAndMapCategories(it.categories))
        }
    }

    /**
     * Same selection as for channels, but for movies linked to user categories. Room runs it in a
     * transaction (true) through MovieCategoriesCallable.
     */
    suspend fun loadMoviesWithCategories(portalId: Long): List<MovieBackup> {
        val movieDao = (movieRepository as MovieRepositoryImpl).dao as MovieDaoImpl
        val subtype = CategorySubtype.USER
        val query = RoomSQLiteQuery.acquire(
            "\n        select movies.id, movies.category_type, movies.category_id as movie_category_id,\n            movies.movie_id, movies.portal_movie_id, movies.movie_type, movies.name, movies.picture_url\n        from movies\n        inner join category_movies cm on movies.id = cm.movie_id\n        inner join categories c on c.id = cm.category_id\n        where movies.portal_id = ? and c.subtype = ?\n        group by movies.id\n    ",
            2
        )
        query.bindLong(1, portalId)
        query.bindLong(2, subtype.value.toLong())
        @Suppress("UNCHECKED_CAST")
        val favoriteMovies = CoroutinesRoom.execute(movieDao.db, true, CancellationSignal(), MovieCategoriesCallable(movieDao, query)) as List<MovieWithCategories>
        val mappedMovies = favoriteMovies.map { item ->
            val movie = item.movie
            // Maps the stored numeric type back to ContentType4. Any value outside 1 to 4 throws
            // IllegalStateException.
            val type = when (movie.categoryType) {
                1 -> ContentType4.LIVE_TV
                2 -> ContentType4.VOD
                3 -> ContentType4.TV_SERIES
                4 -> ContentType4.RADIO
                else -> error("Unknown category type ${movie.categoryType}")
            }

            val movieBackup = MovieBackup(
                portalMovieId = movie.portalMovieId,
                movieId = movie.movieId,
                type = type,
                categoryId = movie.categoryId,
                movieType = movie.movieType,
                name = movie.name,
                pictureUrl = movie.pictureUrl,
                categories = filterAndMapCategories(item.categories)
            )
            movieBackup
        }
        return mappedMovies
    }

    /**
     * Regular categories of all three types, unfiltered, listed in the order live TV, VOD, series.
     */
    suspend fun loadCategoryGroups(portalId: Long): List<CategoryBackup> {
        val filter: (Category) -> Boolean = { true }
        return listOf(
            loadCategoryBackups(portalId, ContentType4.LIVE_TV, CategorySubtype.REGULAR, filter),
            loadCategoryBackups(portalId, ContentType4.VOD, CategorySubtype.REGULAR, filter),
            loadCategoryBackups(portalId, ContentType4.TV_SERIES, CategorySubtype.REGULAR, filter)
        ).flatten()
    }

    /**
     * Relations whose category id no longer finds a category are dropped, and of the rest only
     * user categories are kept. Each is recorded by its string categoryId and its order.
     */
    fun filterAndMapCategories(relations: List<CategoryRelation>): ArrayList<CategoryRef> {
        val userCategories = relations
            .mapNotNull { categoryRepository.getCategoryById(it.categoryId) }
            .filter { it.subtype == CategorySubtype.USER }
        return userCategories.mapTo(ArrayList(userCategories.size)) { CategoryRef(it.categoryId, it.order) }
    }

    /**
     * Recreates one server and its contents. No transaction is opened here, so a failure part way
     * leaves the portal and whatever was saved before it in the database.
     */
    suspend fun savePortal(server: ServerEntry) {

        val portalData = when (server.api) {
            PortalType.MAC -> {
                val type = when (server.api) {
                    // Inside the MAC branch, server.api is always MAC, so type is always STUB.
                    PortalType.MAC -> ResourceKey.STUB
                    PortalType.XC -> ResourceKey.STREAMING_LINES
                    PortalType.M3U -> ResourceKey.M3U8
                }

                (portalUtils as PortalRepositoryImpl).buildPortal(server.name, type, server.url, server.login, server.password)
            }
            PortalType.XC -> {
                // An XC server is built through PortalDefaults from its name, URL, login and
                // password.
                PortalDefaults.`createPortal$default`(portalUtils, server.name, server.url, server.login, server.password, false, null, false, null, 0)
            }
            // An M3U server must have a URL, because url!! throws NullPointerException when it is
            // null. The URL is passed twice.
            PortalType.M3U -> {
                (portalUtils as PortalRepositoryImpl).createDefaultPortal(server.name, server.url!!, server.url, false)
            }
        }

        val record = PortalMapper.toPortal(portalData)

        portalRepository.insert(record)

        // The inserted record must carry its generated id, because every row saved after this
        // point uses that id as its portal id.
        if (record.id <= 0L) {
            throw IllegalStateException("Portal was not saved: $record")
        }

        // Favourite categories are saved as USER and must come before the channels and movies,
        // whose resolvers only look among USER categories. Regular categories are saved only when
        // the backup has them.
        saveCategories(record.id, server.favoriteCategories, CategorySubtype.USER)
        server.categories?.let {
            saveCategories(record.id, it, CategorySubtype.REGULAR)
        }

        saveChannels(record.id, server.favoriteChannels)
        saveMovies(record.id, server.favoriteMovies)
    }

    /**
     * Loads all categories of one type and subtype as backup records, keeping every one of them.
     */
    inline suspend fun loadCategoriesForType(manager: PortalBackupManager, portalId: Long, type: ContentType4, subtype: CategorySubtype): List<CategoryBackup> {
        return manager.loadCategoryBackups(portalId, type, subtype) { true }
    }
}
