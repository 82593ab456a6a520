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
    suspend fun resolve(q: EpgSettings, qz: ApiKey, ew: PlayerSourceResolver, uri: Uri, fm: ResourceKey?, lm: SourceCredentials): ResolvedApi? {
        AppLog.logger.tag("[api-manager:resolver]")
        // The cast happens outside any try, so a non-TrackGroup source throws to the caller.
        val d = qz
        // Reference comparison: only groups owned by another api are checked with the helper.
        if (d.resourceKey() !== fm) {
            return try {
                val result = ew.resolveMaybe(
                    q,
                    uri,
                    ApiManager.defaultServerUrls,
                    lm
                )
                    .awaitSingle() as PortalInfo
                if (result.isSupported) {
                    AppLog.logger.tag("[api-manager:resolver]")
                    AppLog.logger.tag("[api-manager:resolver]")
                    ResolvedApi(
                        d,
                        ew,
                        uri,
                        result
                    )
                } else {
                    // An unsupported URI yields null instead of an entry.
                    AppLog.logger.tag("[api-manager:resolver]")
                    null
                }
            } catch (e: Throwable) {
                AppLog.logger.error(e)
                null
            }
        }
        AppLog.logger.tag("[api-manager:resolver]")
        return try {
            val result: Optional<String> = ew.resolveAsync(
                uri,
                ApiManager.defaultServerUrls,
                lm
            ).awaitSingle()
            ResolvedApi(
                d,
                ew,
                uri,
                PortalInfo(true, result.orElse(null))
            )
        } catch (e: UrlBuildException) {
            null
        } catch (e: Throwable) {
            AppLog.logger.error(e)
            null
        }
    }
}
