/*
 * Immutable season record that Jackson builds from JSON through the annotated constructor, which
 * maps snake_case keys such as video_id and season_number onto the fields. id, videoId and name
 * are checked for null, while seasonName, seasonOriginalName and both timestamps may be null.
 * copy, equals, hashCode and toString all cover the same ten fields, so two records with equal
 * fields behave as the same key in hash-based collections.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonInfo {
    public final String id;
    public final String videoId;
    public final int seasonNumber;
    public final String seasonName;
    public final String seasonOriginalName;
    public final int seasonSeries;
    /**
     * Parsed from yyyy-MM-dd HH:mm:ss text by DateTimeDeserializer; it may be null, and both
     * equals and hashCode handle that case.
     */
    public final LocalDateTime dateAdd;
    public final LocalDateTime dateModify;
    public final String name;
    public final boolean isSeason;

    /**
     * Jackson calls this constructor, so renaming a JsonProperty key changes which JSON field
     * feeds that parameter.
     */
    @JsonCreator
    public SeasonInfo(@JsonProperty("id") String id, @JsonProperty("video_id") String videoId, @JsonProperty("season_number") int seasonNumber, @JsonProperty("season_name") String seasonName, @JsonProperty("season_original_name") String seasonOriginalName, @JsonProperty("season_series") int seasonSeries, @JsonProperty("date_add") @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") @JsonDeserialize(using = DateTimeDeserializer.class) LocalDateTime dateAdd, @JsonProperty("date_modify") @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") @JsonDeserialize(using = DateTimeDeserializer.class) LocalDateTime dateModify, @JsonProperty("name") String name, @JsonProperty("is_season") boolean isSeason) {
        // These three checks throw on null, which lets hashCode call hashCode on id, videoId and
        // name without guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.videoId = videoId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.seasonOriginalName = seasonOriginalName;
        this.seasonSeries = seasonSeries;
        this.dateAdd = dateAdd;
        this.dateModify = dateModify;
        this.name = name;
        this.isSeason = isSeason;
    }

    /**
     * Every field must be passed explicitly, because there are no defaults; it repeats the
     * constructor's null checks and returns a new instance, leaving this one unchanged.
     */
    public final SeasonInfo copy(@JsonProperty("id") String id, @JsonProperty("video_id") String videoId, @JsonProperty("season_number") int seasonNumber, @JsonProperty("season_name") String seasonName, @JsonProperty("season_original_name") String seasonOriginalName, @JsonProperty("season_series") int seasonSeries, @JsonProperty("date_add") @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") @JsonDeserialize(using = DateTimeDeserializer.class) LocalDateTime dateAdd, @JsonProperty("date_modify") @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") @JsonDeserialize(using = DateTimeDeserializer.class) LocalDateTime dateModify, @JsonProperty("name") String name, @JsonProperty("is_season") boolean isSeason) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(name, "name");
        return new SeasonInfo(id, videoId, seasonNumber, seasonName, seasonOriginalName, seasonSeries, dateAdd, dateModify, name, isSeason);
    }

    /**
     * Compares all ten fields in order; Intrinsics.areEqual is null-safe, so two records whose
     * seasonName are both null count as equal on that field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonInfo)) {
            return false;
        }
        SeasonInfo otherSeasons = (SeasonInfo) other;
        if (!Intrinsics.areEqual(this.id, otherSeasons.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, otherSeasons.videoId)) {
            return false;
        }
        if (this.seasonNumber != otherSeasons.seasonNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonName, otherSeasons.seasonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonOriginalName, otherSeasons.seasonOriginalName)) {
            return false;
        }
        if (this.seasonSeries != otherSeasons.seasonSeries) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateAdd, otherSeasons.dateAdd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateModify, otherSeasons.dateModify)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherSeasons.name)) {
            return false;
        }
        if (this.isSeason != otherSeasons.isSeason) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 hash in field order: each step folds in one field, then
        // multiplies by 31 to make room for the next.
        int result = this.id.hashCode();
        int result2 = ((result * 31) + this.videoId.hashCode()) * 31;
        int result3 = (result2 + this.seasonNumber) * 31;
        String str = this.seasonName;
        // A nullable field contributes 0 when null, which keeps the hash consistent with equals
        // treating two nulls as equal.
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.seasonOriginalName;
        int result5 = (result4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int result6 = (result5 + this.seasonSeries) * 31;
        LocalDateTime localDateTime = this.dateAdd;
        int result7 = (result6 + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
        LocalDateTime localDateTime2 = this.dateModify;
        int result8 = (((result7 + (localDateTime2 == null ? 0 : localDateTime2.hashCode())) * 31) + this.name.hashCode()) * 31;
        // isSeason is added last as 1 or 0, so two records differing only in that flag have hashes
        // exactly 1 apart.
        return result8 + (this.isSeason ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output is labelled SeasonsInfo and prints seasonName under the key _seasonName, so
        // anything matching this text must use those spellings.
        return "SeasonsInfo(id=" + this.id + ", videoId=" + this.videoId + ", seasonNumber=" + this.seasonNumber + ", _seasonName=" + this.seasonName + ", seasonOriginalName=" + this.seasonOriginalName + ", seasonSeries=" + this.seasonSeries + ", dateAdd=" + this.dateAdd + ", dateModify=" + this.dateModify + ", name=" + this.name + ", isSeason=" + this.isSeason + ")";
    }
}
