package unnamed

import android.net.Uri
import kotlinx.coroutines.rx3.awaitSingle
import java.util.Optional

/**
 * Resolves a URI through the portal helper into a script entry.
 */
object ScriptUrlResolver {
    /**
     * Checks the URI with the helper, or guesses the script URL when the track group
     * already belongs to [fm].
     *
     * @return the resolved entry, or null when the URI can't be resolved.
     */
    suspend fun resolve(q: AccountRecord, qz: TrackSource, ew: PortalHandler, uri: Uri, fm: ResourceKey, lm: Credentials): ResolvedScript? {
        AppLogger.tree.tag("[api-manager:resolver]")
        // The cast happens outside any try, so a non-TrackGroup source throws to the caller.
        val d = qz as TrackGroup
        // Reference comparison: only groups owned by another api are checked with the helper.
        if (d.api !== fm) {
            return try {
                val result = ew.resolveMaybe(
                    q,
                    uri,
                    MediaRepository.defaultServerUrls,
                    lm
                )
                    .awaitSingle()
                if (result.isSupported) {
                    AppLogger.tree.tag("[api-manager:resolver]")
                    AppLogger.tree.tag("[api-manager:resolver]")
                    ResolvedScript(
                        d,
                        ew,
                        uri,
                        result
                    )
                } else {
                    // An unsupported URI yields null instead of an entry.
                    AppLogger.tree.tag("[api-manager:resolver]")
                    null
                }
            } catch (e: Throwable) {
                AppLogger.tree.error(e)
                null
            }
        }
        AppLogger.tree.tag("[api-manager:resolver]")
        return try {
            val result: Optional<String> = ew.resolveAsync(
                uri,
                MediaRepository.defaultServerUrls,
                lm
            ).awaitSingle()
            ResolvedScript(
                d,
                ew,
                uri,
                ScriptCheckResult(true, result.orElse(null))
            )
        } catch (e: UrlResolveException) {
            null
        } catch (e: Throwable) {
            AppLogger.tree.error(e)
            null
        }
    }
}
