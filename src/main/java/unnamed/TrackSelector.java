package unnamed;

import java.time.Duration;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Selects a track by its index counted across all groups of targetType. Returns the registry
 * MediaTrack whose id equals that index, or empty when no group reaches the index.
 */
public final class TrackSelector extends LambdaBase implements Function0 {
    final ExoPlayerAdapter adapter;
    final int targetType;
    final int trackIndex;
    final TrackType type;

    public TrackSelector(ExoPlayerAdapter exoPlayerAdapter, int targetType, int trackIndex, TrackType trackType) {
        this.adapter = exoPlayerAdapter;
        this.targetType = targetType;
        this.trackIndex = trackIndex;
        this.type = trackType;
        super(0);
    }

    @Override
    public final Object invoke() {
        Object match;
        o05 groups = this.adapter.player.j().a;
        ry.q(groups, "exoPlayer.currentTracks.groups");
        Iterator it = groups.L_2();
        int found = 0;
        int offset = 0;
        while (it.hasNext()) {
            xoa group = (xoa) it.next();
            xna trackGroup = group.d;
            // Groups of other types are skipped without moving offset, so trackIndex counts only
            // targetType tracks.
            if (trackGroup.e != this.targetType) {
                continue;
            } else {
                // end is this group's group.a plus the count from earlier matching groups. The
                // first group whose end reaches trackIndex is used. Example: a = 2 then 3 with
                // trackIndex 4 gives offset 2, relativeIndex 2 and an override index of 1.
                int end = group.a + offset;
                if (end >= this.trackIndex) {
                    ExoPlayerAdapter exoPlayerAdapter = this.adapter;
                    int trackId = this.trackIndex;
                    TrackRegistry registry = exoPlayerAdapter.trackRegistry;
                    TrackType trackType = this.type;
                    registry.getClass();
                    ry.r(trackType, "type");
                    // The first track whose getId() equals trackIndex wins. If none matches,
                    // selected stays null.
                    CopyOnWriteArrayList tracks = registry.getTracks(trackType).tracks;
                    Iterator trackIterator = tracks.iterator();
                    while (true) {
                        if (!trackIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = trackIterator.next();
                        if (((MediaTrack) match).getId() == trackId) {
                            break;
                        }
                    }
                    MediaTrack selected = (MediaTrack) match;
                    rr8 logger = qja.a;
                    TrackRegistry registry2 = this.adapter.trackRegistry;
                    TrackType trackType2 = this.type;
                    registry2.getClass();
                    ry.r(trackType2, "type");
                    CopyOnWriteArrayList tracks2 = registry2.getTracks(trackType2).tracks;
                    logger.getClass();
                    ExoPlayerAdapter exoPlayerAdapter2 = this.adapter;
                    // position of the wanted track inside this group
                    int relativeIndex = this.trackIndex - offset;
                    if (selected != null) {
                        found = 1;
                    }
                    exoPlayerAdapter2.getClass();
                    ql2 trackSelector = exoPlayerAdapter2.playerFactory;
                    jl2 parameters;
                    // Current parameters are read under a lock on trackSelector.d so the copy is
                    // consistent.
                    synchronized (trackSelector.d) {
                        parameters = trackSelector.h;
                    }
                    parameters.getClass();
                    il2 builder = new il2(parameters);
                    // A relativeIndex of 0 or less, or no matching registry track, uses
                    // m33.INSTANCE instead of a specific index.
                    joa override = (relativeIndex <= 0 || found == 0) ? new joa(trackGroup, m33.INSTANCE) : new joa(trackGroup, k1c.I(relativeIndex - 1));
                    xna overrideGroup = override.a;
                    builder.e(overrideGroup.e);
                    // The map is keyed by group, so this replaces any earlier override for the
                    // same group.
                    builder.y.put(overrideGroup, override);
                    // New parameters are installed only after the override is in place. This
                    // happens even when selected is null.
                    trackSelector.g(new jl2(builder));
                    this.adapter.getClass();
                    Duration seekTime = BasePlayer.seekTime;
                    return Optional.ofNullable(selected);
                }
                qja.a.getClass();
                // offset advances only past matching groups that end before trackIndex.
                offset = end;
            }
        }
        // No group reaches trackIndex, so the player is left unchanged.
        this.adapter.getClass();
        Duration seekTime = BasePlayer.seekTime;
        return Optional.empty();
    }
}
