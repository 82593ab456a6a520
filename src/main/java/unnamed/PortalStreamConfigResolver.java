/*
 * Builds a StreamConfig from the portal's stored settings, or from fixed defaults when there are
 * none. The refresh interval from the lazily obtained ApiResolver goes to the repository lookup,
 * and the settings it returns supply the buffer time, the forced-aspect flag and the subtitle
 * size.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PortalStreamConfigResolver
implements ConfigProvider {
    public final PortalRepository portalRepository;
    public final dagger.Lazy apiResolverLazy;

    public final StreamConfig resolveStreamConfig() {
        StreamConfig streamConfig;
        long refreshInterval = ((ApiResolver)this.apiResolverLazy.get()).getRefreshInterval();
        EpgSettings epgSettings = this.portalRepository.get(refreshInterval);
        if (epgSettings != null) {
            TimeUnit timeUnit2 = TimeUnit.SECONDS;
            // bufferTime is in seconds; for example, 5 becomes 5000 ms.
            long duration = timeUnit2.toMillis(epgSettings.bufferTime);
            boolean enabled = epgSettings.forceAspect;
            // A missing subtitle size defaults to MEDIUM, and FontSize.valueOf throws
            // IllegalArgumentException if FontSize has no constant with the same name.
            SubtitleFontSize quality = epgSettings.subtitleFontSize != null ? epgSettings.subtitleFontSize : SubtitleFontSize.MEDIUM;
            // The connection stores the size as SubtitleFontSize; the player reads the same size as FontSize.
            streamConfig = new StreamConfig(duration, enabled, FontSize.valueOf(quality.name()));
        } else {
            Log2.logger.getClass();
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            // MILLISECONDS.toMillis returns its input unchanged, so the fallback is a 3000 ms
            // buffer with forced aspect on.
            long duration = timeUnit2.toMillis(3000);
            boolean enabled = true;
            SubtitleFontSize quality = SubtitleFontSize.MEDIUM;
            streamConfig = new StreamConfig(duration, enabled, FontSize.valueOf(quality.name()));
        }
        return streamConfig;
    }

    public PortalStreamConfigResolver(PortalRepository portalRepository, dagger.Lazy apiResolverLazy) {
        Intrinsics2.checkParameterNotNull(portalRepository, "portalRepository");
        Intrinsics2.checkParameterNotNull(apiResolverLazy, "apiResolverLazy");
        this.portalRepository = portalRepository;
        this.apiResolverLazy = apiResolverLazy;
    }
}
