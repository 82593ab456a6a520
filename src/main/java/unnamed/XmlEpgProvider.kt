/*
 * Loads a programme guide feed for one portal URI and keeps the parsed ChannelListing in epgCache,
 * with an optional cache folder of files per portal. The constructor derives that folder from the
 * portal URI and sets serializationAvailable only if the folder could be created. load downloads
 * on the IO dispatcher through StreamingLinesLoader, passes the channel entries to
 * TableEntryCollector when files can be written, and replaces epgCache last. loadSerialized reads
 * a channel's file back through GzipJsonStore. release and reset empty the listing, so isLoaded
 * stays false until the next successful load.
 */
package unnamed

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Instant
import java.util.EnumSet
import com.quatetia.core.epg.xml.ProgramListTypeReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XmlEpgProvider(context: Context, loaderSource: LoaderSource?, private val portalUri: Uri) : ComponentSettings {

    private var cached = false
    /**
     * Starts as an empty listing with loaded false, so isLoaded is false until a load succeeds.
     */
    var epgCache: ChannelListing = ChannelListing(emptyMap(), ListingLambda(29), false)
    private val disposable = SerialDisposable()
    val appContext: Context = context.applicationContext ?: context
    val httpClient: LoaderSource? = loaderSource
    val epgLoader: StreamingLinesLoader = StreamingLinesLoader(loaderSource)
    val epgSerializer = GzipJsonStore()
    private val cacheDir: Path
    var serializationAvailable: Boolean = false

    init {
        val cacheDir = context.cacheDir
        if (cacheDir == null) {
            // Without a cache directory, serializationAvailable stays false, so load skips handing
            // entries to the collector.
            this.cacheDir = Paths.get("/tmp")
            serializationAvailable = false
        } else {
            // Each portal URI maps to epg/ plus the first ten characters of its sha1Hex under the
            // cache dir, so providers for different URIs normally get separate folders.
            val sha1Hex = TextUtils2.sha1Hex(portalUri.toString()).substring(0, 10)
            val serializationDir = Paths.get(cacheDir.absolutePath, "epg", sha1Hex)
            this.cacheDir = serializationDir
            try {
                Files.createDirectories(serializationDir)
                serializationAvailable = true
            } catch (e: IOException) {
                serializationAvailable = false
                AppLog.logger.error(e)
            }
        }
    }

    @Throws(IOException::class)
    suspend fun resolveCacheFile(feedUrl: String, create: Boolean): File =
        withContext(Dispatchers.IO) {
            val sha = TextUtils2.sha1Hex(feedUrl)
            cacheDir.resolve(sha).toFile()
        }

    fun mapProgram(p: Program): PortalEpgProgram {
        // The programme id is its start time in milliseconds, so two programmes starting at the
        // same instant share an id.
        val id = p.startTimeUtcMillis.toString()
        val title = p.title
        val description = p.description
        val startTime = Instant.ofEpochMilli(p.startTimeUtcMillis)
        val endTime = Instant.ofEpochMilli(p.endTimeUtcMillis)
        return PortalEpgProgram(id, title, description, startTime, endTime)
    }

    private suspend fun populateCache(cache: ChannelListing) {
        if (cache.loaded) {
            val it = cache.channels.entries.iterator()
            coroutineScope {
                while (it.hasNext()) {
                    val entry = it.next()
                    launch { resolveCacheFile(entry.key, false) }
                }
            }
        }
    }

    /** The periodic update (EpgAutoUpdateWorker) of a feed: it is available once loaded. */
    override suspend fun checkAvailable(): Boolean = load()

    override fun getFeatures(): EnumSet<EpgProviderFeatures> {
        return EnumSet.of(EpgProviderFeatures.FULL_EPG, EpgProviderFeatures.PERIODIC_UPDATING)
    }

    override fun release() {
        // SerialDisposable.set disposes whatever it held before; the listing is then replaced by
        // an empty, unloaded one.
        disposable.set(null)
        epgCache = ChannelListing(emptyMap(), ListingLambda(29), false)
    }

    val isLoaded: Boolean
        get() = epgCache.loaded

    /**
     * Downloads and parses the XMLTV feed at the provider's URI, then writes each channel's
     * programmes to its cache file (when serialization is available). A feed that can't be read
     * or parsed throws, and the listing loaded before stays in place.
     */
    override suspend fun load(): Boolean = load(portalUri.toString())

    /** The same load from the feed at [url] (a playlist's XMLTV address, runEpgUpdate). */
    suspend fun load(url: String): Boolean {
        // If the download throws, the method exits here and epgCache keeps the listing it had
        // before.
        val listing = withContext(Dispatchers.IO) { epgLoader.download(url) }
        if (serializationAvailable) {
            // coroutineScope waits for everything the collector launches, so the new listing is
            // stored only after that step finishes.
            coroutineScope { TableEntryCollector(listing.cache.entries.iterator(), this@XmlEpgProvider)(this) }
        }
        epgCache = listing
        // Returns true on every path that doesn't throw.
        return true
    }

    /**
     * The programmes written for a channel; no file yet, or a broken one, gives an empty list.
     */
    suspend fun loadSerialized(channelId: String): List<Program> {
        val file = resolveCacheFile(channelId, false)
        // A missing file means nothing has been written for this channel yet.
        if (!file.exists()) return emptyList()
        return try {
            @Suppress("UNCHECKED_CAST")
            epgSerializer.readGzip(file, ProgramListTypeReference()) as List<Program>
        } catch (e: IOException) {
            AppLog.logger.error(e, "Cannot read EPG file %s", file)
            emptyList()
        }
    }

    override fun reset() {
        release()
    }

    override fun toString(): String {
        return "XmlEpgProvider(epgLoader=$epgLoader, cacheDir=$cacheDir, serializationAvailable=$serializationAvailable, epgSerializer=$epgSerializer)"
    }
}
