/*
 * Immutable episode record bound from JSON by Jackson through its @JsonCreator constructor, which
 * maps snake_case keys to fields. The "added" value is read from a numeric epoch in UTC by
 * EpochInstantDeserializer. Null entries in the "info" array are skipped. id, info, added and
 * directSource go through not-null checks, while the other references may be null. equals and
 * hashCode cover all eleven fields, giving value semantics, and copy builds a new instance from
 * given values.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;
import java.util.List;

public final class Episode2 {
    /**
     * Decoded from an epoch number by EpochInstantDeserializer and always passed the not-null
     * check.
     */
    public final Instant added;
    public final String containerExtension;
    public final String customSid;
    public final String directSource;
    public final int episodeNum;
    public final String id;
    /**
     * Null elements from the JSON array are dropped by contentNulls SKIP before the list reaches
     * this field.
     */
    public final List info;
    public final String plot;
    public final int season;
    /**
     * May be null when the JSON has no subtitles. Unlike info, it has no not-null check.
     */
    public final List subtitles;
    public final String title;

    @JsonCreator
    public Episode2(@JsonProperty("id") String id, @JsonProperty("episode_num") int i, @JsonProperty("title") String str, @JsonProperty("container_extension") String str2, @JsonProperty("info") @JsonSetter(contentNulls = Nulls.SKIP) List<EpisodeInfoItem> info, @JsonProperty("custom_sid") String str3, @JsonProperty("added") @JsonFormat(shape = JsonFormat.Shape.NUMBER_INT, timezone = "UTC") @JsonDeserialize(using = EpochInstantDeserializer.class) Instant added, @JsonProperty("season") int i10, @JsonProperty("direct_source") String directSource, @JsonProperty("subtitles") List<Object> subtitles, @JsonProperty("plot") String str4) {
        Intrinsics2.checkNotNullParameter(id, "id");
        Intrinsics2.checkNotNullParameter(info, "info");
        Intrinsics2.checkNotNullParameter(added, "added");
        Intrinsics2.checkNotNullParameter(directSource, "directSource");
        this.id = id;
        this.episodeNum = i;
        this.title = str;
        this.containerExtension = str2;
        this.info = info;
        this.customSid = str3;
        this.added = added;
        this.season = i10;
        this.directSource = directSource;
        this.subtitles = subtitles;
        this.plot = str4;
    }

    /**
     * Returns a fresh Episode2 with the same not-null checks as the constructor, leaving this
     * instance unchanged. Callers pass every field, including unchanged ones.
     */
    public final Episode2 copy(@JsonProperty("id") String id, @JsonProperty("episode_num") int i, @JsonProperty("title") String str, @JsonProperty("container_extension") String str2, @JsonProperty("info") @JsonSetter(contentNulls = Nulls.SKIP) List<EpisodeInfoItem> info, @JsonProperty("custom_sid") String str3, @JsonProperty("added") @JsonFormat(shape = JsonFormat.Shape.NUMBER_INT, timezone = "UTC") @JsonDeserialize(using = EpochInstantDeserializer.class) Instant added, @JsonProperty("season") int i10, @JsonProperty("direct_source") String directSource, @JsonProperty("subtitles") List<Object> subtitles, @JsonProperty("plot") String str4) {
        Intrinsics2.checkNotNullParameter(id, "id");
        Intrinsics2.checkNotNullParameter(info, "info");
        Intrinsics2.checkNotNullParameter(added, "added");
        Intrinsics2.checkNotNullParameter(directSource, "directSource");
        return new Episode2(id, i, str, str2, info, str3, added, i10, directSource, subtitles, str4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode2)) {
            return false;
        }
        Episode2 episode2 = (Episode2) obj;
        // Every field must match: ints with ==, and references through Intrinsics2.areEqual, in
        // the same order as the hash below.
        return Intrinsics2.areEqual(this.id, episode2.id) && this.episodeNum == episode2.episodeNum && Intrinsics2.areEqual(this.title, episode2.title) && Intrinsics2.areEqual(this.containerExtension, episode2.containerExtension) && Intrinsics2.areEqual(this.info, episode2.info) && Intrinsics2.areEqual(this.customSid, episode2.customSid) && Intrinsics2.areEqual(this.added, episode2.added) && this.season == episode2.season && Intrinsics2.areEqual(this.directSource, episode2.directSource) && Intrinsics2.areEqual(this.subtitles, episode2.subtitles) && Intrinsics2.areEqual(this.plot, episode2.plot);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field is added. A null title, containerExtension, customSid, subtitles or plot
        // contributes 0, so equal instances hash alike.
        int withEpisodeNum = ArrayGrowth.combineInt(this.episodeNum, this.id.hashCode() * 31, 31);
        String str = this.title;
        int hashCode = (withEpisodeNum + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.containerExtension;
        int withInfo = ArrayGrowth.combineList(this.info, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.customSid;
        int withDirectSource = ArrayGrowth.combineString(this.directSource, ArrayGrowth.combineInt(this.season, ArrayGrowth.combineObject(this.added, (withInfo + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31), 31);
        List list = this.subtitles;
        int hashCode2 = (withDirectSource + (list == null ? 0 : list.hashCode())) * 31;
        String str4 = this.plot;
        return hashCode2 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Log text uses the label Episode and the key _title, so searches for Episode2 or title=
        // will not match it.
        StringBuilder sb2 = new StringBuilder("Episode(id=");
        sb2.append(this.id);
        sb2.append(", episodeNum=");
        sb2.append(this.episodeNum);
        sb2.append(", _title=");
        sb2.append(this.title);
        sb2.append(", containerExtension=");
        sb2.append(this.containerExtension);
        sb2.append(", info=");
        sb2.append(this.info);
        sb2.append(", customSid=");
        sb2.append(this.customSid);
        sb2.append(", added=");
        sb2.append(this.added);
        sb2.append(", season=");
        sb2.append(this.season);
        sb2.append(", directSource=");
        sb2.append(this.directSource);
        sb2.append(", subtitles=");
        sb2.append(this.subtitles);
        sb2.append(", plot=");
        return KeyL4.appendAndFinish(sb2, this.plot, ")");
    }
}
