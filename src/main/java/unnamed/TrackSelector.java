package unnamed;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a track by its index counted across all groups of targetType. Returns the registry
 * track whose index equals that index, or empty when no group reaches the index.
 */
public final class TrackSelector extends LambdaBase implements Function0 {
    final ExoPlayerAdapter adapter;
    final int targetType;
    final int trackIndex;
    final TrackType type;

    public TrackSelector(ExoPlayerAdapter exoPlayerAdapter, int targetType, int trackIndex, TrackType trackType) {
        super(0);
        this.adapter = exoPlayerAdapter;
        this.targetType = targetType;
        this.trackIndex = trackIndex;
        this.type = trackType;
    }

    @Override
    public final Object invoke() {
        Object match;
        ImmutableList<Tracks.Group> groups = this.adapter.player.getCurrentTracks().getGroups();
        Iterator<Tracks.Group> it = groups.iterator();
        int found = 0;
        int offset = 0;
        while (it.hasNext()) {
            Tracks.Group group = it.next();
            TrackGroup trackGroup = group.getMediaTrackGroup();
            // Groups of other types are skipped without moving offset, so trackIndex counts only
            // targetType tracks.
            if (trackGroup.type != this.targetType) {
                continue;
            } else {
                // end is this group's length plus the count from earlier matching groups. The
                // first group whose end reaches trackIndex is used. Example: lengths 2 then 3 with
                // trackIndex 4 give offset 2, relativeIndex 2 and an override index of 1.
                int end = group.length + offset;
                if (end >= this.trackIndex) {
                    ExoPlayerAdapter exoPlayerAdapter = this.adapter;
                    int trackId = this.trackIndex;
                    TrackMetadataStore registry = exoPlayerAdapter.trackSelector;
                    TrackType trackType = this.type;
                    registry.getClass();
                    Intrinsics.checkNotNullParameter(trackType, "type");
                    // The first track whose index equals trackIndex wins. If none matches,
                    // selected stays null.
                    List tracks = registry.tracksOf(trackType).getTracks();
                    Iterator trackIterator = tracks.iterator();
                    while (true) {
                        if (!trackIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = trackIterator.next();
                        if (((TrackFormat) match).getTrackIndex() == trackId) {
                            break;
                        }
                    }
                    TrackFormat selected = (TrackFormat) match;
                    AppLog.Logger logger = Log2.logger;
                    TrackMetadataStore registry2 = this.adapter.trackSelector;
                    TrackType trackType2 = this.type;
                    registry2.getClass();
                    Intrinsics.checkNotNullParameter(trackType2, "type");
                    List tracks2 = registry2.tracksOf(trackType2).getTracks();
                    logger.getClass();
                    ExoPlayerAdapter exoPlayerAdapter2 = this.adapter;
                    // position of the wanted track inside this group
                    int relativeIndex = this.trackIndex - offset;
                    if (selected != null) {
                        found = 1;
                    }
                    exoPlayerAdapter2.getClass();
                    DefaultTrackSelector trackSelector = exoPlayerAdapter2.exoTrackSelector;
                    // The selector reads its current parameters under its own lock, so the copy
                    // is consistent.
                    DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                    parameters.getClass();
                    DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                    // A relativeIndex of 0 or less, or no matching registry track, uses
                    // an empty index list (the group's tracks disabled) instead of a specific index.
                    TrackSelectionOverride override = (relativeIndex <= 0 || found == 0) ? new TrackSelectionOverride(trackGroup, ImmutableList.of()) : new TrackSelectionOverride(trackGroup, ImmutableList.of(relativeIndex - 1));
                    TrackGroup overrideGroup = override.mediaTrackGroup;
                    builder.clearOverridesOfType(overrideGroup.type);
                    // The overrides are keyed by group, so this replaces any earlier override for
                    // the same group.
                    builder.addOverride(override);
                    // New parameters are installed only after the override is in place. This
                    // happens even when selected is null.
                    trackSelector.setParameters(builder.build());
                    this.adapter.getClass();
                    Duration seekTime = BasePlayer.SEEK_TIME_MS;
                    return Optional.ofNullable(selected);
                }
                Log2.logger.getClass();
                // offset advances only past matching groups that end before trackIndex.
                offset = end;
            }
        }
        // No group reaches trackIndex, so the player is left unchanged.
        this.adapter.getClass();
        Duration seekTime = BasePlayer.SEEK_TIME_MS;
        return Optional.empty();
    }
}
