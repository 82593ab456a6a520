/*
 * Collects media item settings in mutable public fields and assembles a MediaItem from them. An
 * instance starts either from defaults or from a copy of an existing MediaItem. build creates a
 * LocalConfiguration only when a uri is set, and a DrmSchemeConfig only when a DRM uuid is
 * present. It also fills defaults for a missing mediaId and playerProperties.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/**
 * A builder for {@link MediaItem} instances.
 */
public final class MediaItemBuilder {

    /** Creates a new instance with default values. */
    public MediaItemBuilder() {
        // Defaults give every nested config an empty starting value, so build can read liveConfig
        // and drmConfig fields without null checks.
        clippingConfig = new SeekState();
        drmConfig = new DrmConfigBuilder(0);
        streamKeys = Collections.emptyList();
        subtitleConfigs = ThresholdList.empty();
        liveConfig = new LiveConfigBuilder();
        mediaMetadata = MediaMetadata.EMPTY;
    }

    /**
     * Starts from the this() defaults. When the source has no LocalConfiguration, uri, mimeType,
     * customCacheKey and tag stay null, and stream keys, subtitles and DRM keep their empty
     * defaults.
     */
    public MediaItemBuilder(MediaItem mediaItem) {
        this();
        ClippingConfig clippingConfig = mediaItem.clippingConfig;
        // The source's clipping and live settings are wrapped in new builder objects, so later
        // edits here change those wrappers rather than the source item's config objects.
        this.clippingConfig = new SeekState(clippingConfig);

        mediaId = mediaItem.mediaId;
        playerProperties = mediaItem.playerProperties;
        PlaybackTimingConfig liveConfig = mediaItem.liveConfig;
        this.liveConfig = new LiveConfigBuilder(liveConfig);
        mediaMetadata = mediaItem.mediaMetadata;
        LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        if (localConfiguration != null) {
            customCacheKey = localConfiguration.customCacheKey;
            mimeType = localConfiguration.mimeType;
            uri = localConfiguration.uri;
            streamKeys = localConfiguration.streamKeys;
            subtitleConfigs = localConfiguration.subtitleConfigs;
            this.tag = localConfiguration.tag;
            DrmSchemeConfig drmConfig = localConfiguration.drmConfig;
            // A missing DRM config falls back to DrmConfigBuilder(0), the same default the
            // no-argument constructor uses.
            this.drmConfig = drmConfig != null ? new DrmConfigBuilder(drmConfig) : new DrmConfigBuilder(0);
        }
    }

    public String mediaId;
    public Uri uri;
    public MediaMetadata mediaMetadata;
    public SeekState clippingConfig;
    public LiveConfigBuilder liveConfig;
    public DrmConfigBuilder drmConfig;
    public List streamKeys;
    public ThresholdList subtitleConfigs;
    public PlayerProperties playerProperties;
    public String customCacheKey;
    public String mimeType;
    public Object tag;

    /**
     * Returns a new {@link MediaItem} instance with the current builder values.
     */
    public MediaItem build() {
        // A license URI is only allowed together with a DRM scheme UUID.
        Checks.checkState(drmConfig.licenseUri == null || drmConfig.uuid != null);
        LocalConfiguration localConfiguration = null;
        Uri uri = this.uri;
        // Without a uri no LocalConfiguration is built. mimeType, stream keys, subtitles, cache
        // key, tag and DRM settings are then left out of the built item even if they were set.
        if (uri != null) {
            // DRM settings reach the item only when a uuid is set. Other DRM fields on their own
            // yield a null scheme.
            DrmSchemeConfig drmSchemeConfig =
                    drmConfig.uuid != null ? new DrmSchemeConfig(drmConfig) : null;
            localConfiguration =
                    new LocalConfiguration(
                            uri,
                            mimeType,
                            drmSchemeConfig,
                            streamKeys,
                            customCacheKey,
                            subtitleConfigs,
                            tag);
        }
        // A null mediaId becomes the empty string and null playerProperties become
        // PlayerProperties.EMPTY. The five live settings are copied field by field into a new
        // PlaybackTimingConfig.
        return new MediaItem(
                mediaId != null ? mediaId : "",
                new ClippingConfig(clippingConfig),
                localConfiguration,
                new PlaybackTimingConfig(
                        liveConfig.targetOffsetMs,
                        liveConfig.minOffsetMs,
                        liveConfig.maxOffsetMs,
                        liveConfig.minPlaybackSpeed,
                        liveConfig.maxPlaybackSpeed),
                playerProperties == null ? PlayerProperties.EMPTY : playerProperties,
                mediaMetadata);
    }
}
