/*
 * Immutable series-detail model that Jackson deserializes through the annotated constructor, with
 * custom deserializers for the seasons and episodes lists. The three lists are required and
 * together define equality, the hash code and the text form. copy builds a new instance from
 * replacement lists.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

public final class TvSeriesInfo {
    public final List<Season> seasons;

    public final List<SeriesInfo> info;

    public final List<Episode2> episodes;

    @JsonCreator
    public TvSeriesInfo(@JsonProperty("seasons") @JsonDeserialize(using = SeasonListDeserializer.class) List<Season> seasons,
                        @JsonProperty("info") List<SeriesInfo> info, @JsonProperty("episodes") @JsonDeserialize(using = EpisodeListDeserializer.class) List<Episode2> episodes) {
        // Each list is passed to checkParameterNotNull under its JSON property name before any
        // field is assigned.
        Intrinsics2.checkParameterNotNull(seasons, "seasons");
        Intrinsics2.checkParameterNotNull(info, "info");
        Intrinsics2.checkParameterNotNull(episodes, "episodes");
        this.seasons = seasons;
        this.info = info;
        this.episodes = episodes;
    }

    public final TvSeriesInfo copy(@JsonProperty("seasons") @JsonDeserialize(using = SeasonListDeserializer.class) List<Season> seasons,
                                   @JsonProperty("info") List<SeriesInfo> info, @JsonProperty("episodes") @JsonDeserialize(using = EpisodeListDeserializer.class) List<Episode2> episodes) {
        Intrinsics2.checkParameterNotNull(seasons, "seasons");
        Intrinsics2.checkParameterNotNull(info, "info");
        Intrinsics2.checkParameterNotNull(episodes, "episodes");
        // The given lists are stored as passed, so the copy shares them with the caller.
        return new TvSeriesInfo(seasons, info, episodes);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvSeriesInfo)) {
            return false;
        }
        TvSeriesInfo streamingLineTvSeriesInfo = (TvSeriesInfo) obj;
        // Lists are compared in seasons, info, episodes order, and the first mismatch returns
        // false.
        if (!Intrinsics2.areEqual(this.seasons, streamingLineTvSeriesInfo.seasons)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.info, streamingLineTvSeriesInfo.info)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.episodes, streamingLineTvSeriesInfo.episodes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seasons hash times 31 is passed with info into HashCodes.combine, and the episodes
        // hash is added to that result.
        int hash = this.seasons.hashCode() * 31;
        int combined = HashCodes.combine(this.info, hash, 31);
        return this.episodes.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The prefix text differs from the class name, so searches in logs should use
        // StreamingLineTvSeriesInfo.
        stringBuilder.append("StreamingLineTvSeriesInfo(seasons=");
        stringBuilder.append(this.seasons);
        stringBuilder.append(", info=");
        stringBuilder.append(this.info);
        stringBuilder.append(", episodes=");
        // LongHashCombiner.finish receives the builder, the episodes list and the closing
        // parenthesis, and returns the finished string.
        return LongHashCombiner.finish(stringBuilder, this.episodes, ")");
    }
}
