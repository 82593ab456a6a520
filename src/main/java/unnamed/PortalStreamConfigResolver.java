package unnamed;

public final class PortalStreamConfigResolver
implements ConfigProvider {
    public final PortalRepository portalRepository;
    public final LazyValue apiResolverLazy;

    /**
     * Portal settings read their timeout in seconds. Without settings the fallback is 3000 ms,
     * enabled, MEDIUM quality, so a portal value of 3 matches it.
     */
    public final StreamConfig resolveStreamConfig() {
        StreamConfig streamConfig;
        // Each call reads the refresh interval afresh and passes it to the portal lookup.
        long refreshInterval = ((ApiResolverImpl)this.apiResolverLazy.get()).getRefreshInterval();
        EpgSettings epgSettings = this.portalRepository.get(refreshInterval);
        if (epgSettings != null) {
            int initialValue = DurationConstants.INITIAL_VALUE;
            TimeUnit2 timeUnit2 = TimeUnit2.SECONDS;
            long duration = SqlStatementUtils.toDuration(epgSettings.timeoutSeconds, timeUnit2);
            boolean enabled = epgSettings.enabled;
            Quality quality = epgSettings.quality;
            streamConfig = new StreamConfig(duration, enabled, quality);
        } else {
            Log2.logger.getClass();
            int initialValue = DurationConstants.INITIAL_VALUE;
            TimeUnit2 timeUnit2 = TimeUnit2.MILLISECONDS;
            long duration = SqlStatementUtils.toDuration(3000, timeUnit2);
            boolean enabled = true;
            Quality quality = Quality.MEDIUM;
            streamConfig = new StreamConfig(duration, enabled, quality);
        }
        return streamConfig;
    }

    public PortalStreamConfigResolver(PortalRepository portalRepository, LazyValue apiResolverLazy) {
        Intrinsics2.checkParameterNotNull(portalRepository, "portalRepository");
        Intrinsics2.checkParameterNotNull(apiResolverLazy, "apiResolverLazy");
        this.portalRepository = portalRepository;
        this.apiResolverLazy = apiResolverLazy;
    }
}
