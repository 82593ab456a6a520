/*
 * Immutable value object for one live TV stream entry read by Jackson, with Kotlin data-class
 * style copy, equals, hashCode and toString. Jackson builds it through the annotated constructor,
 * mapping snake_case keys onto the fields. copy builds a fresh instance through that same
 * constructor from all fifteen values. equals and hashCode cover the same fifteen fields in the
 * same order, so equal objects hash equally. toString labels the output GetLiveTvStreamsResponse
 * and uses labels that differ in places from the field names.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.LocalDateTime;
import java.util.List;

public final class LiveTvStreamResponse {
    public final int num;
    public final String name;
    /**
     * Deserialized from "stream_type"; stays null when the key is missing.
     */
    public final StreamType2 streamType;
    public final int streamId;
    public final String streamIcon;
    public final String epgChannelId;
    /**
     * Null when "added" is missing or null in the input; equals, hashCode and toString all handle
     * the null.
     */
    public final LocalDateTime added;
    public final String categoryId;
    public final String customSid;
    public final boolean tvArchive;
    public final String directSource;
    public final int tvArchiveDuration;
    public final boolean isAdult;
    /**
     * Declared raw, but the constructor's List<Integer> parameter type makes Jackson read the
     * elements as Integer values.
     */
    public final List categoryIds;
    public final String thumbnail;

    /**
     * Jackson calls this constructor. stream_id is also accepted under the key "streamid". added
     * is parsed with the pattern yyyy-MM-dd HH:mm:ss. tv_archive and is_adult go through
     * LenientBooleanDeserializer. If an int or boolean key is missing, Jackson passes 0 or false
     * unless the mapper fails on null primitives.
     */
    @JsonCreator
    public LiveTvStreamResponse(@JsonProperty("num") int num, @JsonProperty("name") String str, @JsonProperty("stream_type") StreamType2 streamType, @JsonAlias({"streamid"}) @JsonDeserialize(using = StreamIdDeserializer.class) @JsonProperty("stream_id") int i, @JsonProperty("stream_icon") String str2, @JsonProperty("epg_channel_id") String str3, @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonProperty("added") LocalDateTime localDateTime, @JsonProperty("category_id") String str4, @JsonProperty("custom_sid") String str5, @JsonDeserialize(using = LenientBooleanDeserializer.class) @JsonProperty("tv_archive") boolean z, @JsonProperty("direct_source") String str6, @JsonProperty("tv_archive_duration") int i2, @JsonDeserialize(using = LenientBooleanDeserializer.class) @JsonProperty("is_adult") boolean z2, @JsonProperty("category_ids") List<Integer> list, @JsonProperty("thumbnail") String str7) {
        this.num = num;
        this.name = str;
        this.streamType = streamType;
        this.streamId = i;
        this.streamIcon = str2;
        this.epgChannelId = str3;
        this.added = localDateTime;
        this.categoryId = str4;
        this.customSid = str5;
        this.tvArchive = z;
        this.directSource = str6;
        this.tvArchiveDuration = i2;
        this.isAdult = z2;
        this.categoryIds = list;
        this.thumbnail = str7;
    }

    /**
     * No parameter has a default, so changing one field means passing every other value from this
     * instance; the annotations only repeat the constructor's.
     */
    public final LiveTvStreamResponse copy(@JsonProperty("num") int num, @JsonProperty("name") String str, @JsonProperty("stream_type") StreamType2 streamType, @JsonAlias({"streamid"}) @JsonDeserialize(using = StreamIdDeserializer.class) @JsonProperty("stream_id") int i, @JsonProperty("stream_icon") String str2, @JsonProperty("epg_channel_id") String str3, @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonProperty("added") LocalDateTime localDateTime, @JsonProperty("category_id") String str4, @JsonProperty("custom_sid") String str5, @JsonDeserialize(using = LenientBooleanDeserializer.class) @JsonProperty("tv_archive") boolean z, @JsonProperty("direct_source") String str6, @JsonProperty("tv_archive_duration") int i2, @JsonDeserialize(using = LenientBooleanDeserializer.class) @JsonProperty("is_adult") boolean z2, @JsonProperty("category_ids") List<Integer> list, @JsonProperty("thumbnail") String str7) {
        return new LiveTvStreamResponse(num, str, streamType, i, str2, str3, localDateTime, str4, str5, z, str6, i2, z2, list, str7);
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Primitives and
     * streamType are compared with != and the other object fields with Intrinsics2.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field
        // access.
        if (!(obj instanceof LiveTvStreamResponse)) {
            return false;
        }
        LiveTvStreamResponse liveTvStreamResponse = (LiveTvStreamResponse) obj;
        if (this.num != liveTvStreamResponse.num) {
            return false;
        }
        String str = this.name;
        String str2 = liveTvStreamResponse.name;
        if (!Intrinsics2.areEqual(str, str2)) {
            return false;
        }
        if (this.streamType != liveTvStreamResponse.streamType) {
            return false;
        }
        if (this.streamId != liveTvStreamResponse.streamId) {
            return false;
        }
        String str3 = this.streamIcon;
        String str4 = liveTvStreamResponse.streamIcon;
        if (!Intrinsics2.areEqual(str3, str4)) {
            return false;
        }
        String str5 = this.epgChannelId;
        String str6 = liveTvStreamResponse.epgChannelId;
        if (!Intrinsics2.areEqual(str5, str6)) {
            return false;
        }
        LocalDateTime localDateTime = this.added;
        LocalDateTime localDateTime2 = liveTvStreamResponse.added;
        if (!Intrinsics2.areEqual(localDateTime, localDateTime2)) {
            return false;
        }
        String str7 = this.categoryId;
        String str8 = liveTvStreamResponse.categoryId;
        if (!Intrinsics2.areEqual(str7, str8)) {
            return false;
        }
        String str9 = this.customSid;
        String str10 = liveTvStreamResponse.customSid;
        if (!Intrinsics2.areEqual(str9, str10)) {
            return false;
        }
        if (this.tvArchive != liveTvStreamResponse.tvArchive) {
            return false;
        }
        String str11 = this.directSource;
        String str12 = liveTvStreamResponse.directSource;
        if (!Intrinsics2.areEqual(str11, str12)) {
            return false;
        }
        if (this.tvArchiveDuration != liveTvStreamResponse.tvArchiveDuration) {
            return false;
        }
        if (this.isAdult != liveTvStreamResponse.isAdult) {
            return false;
        }
        List list = this.categoryIds;
        List list2 = liveTvStreamResponse.categoryIds;
        if (!Intrinsics2.areEqual(list, list2)) {
            return false;
        }
        String str13 = this.thumbnail;
        String str14 = liveTvStreamResponse.thumbnail;
        if (!Intrinsics2.areEqual(str13, str14)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over the fields. Each step adds a field's hash, 0 for null and 1
     * or 0 for a boolean, then multiplies by 31. For example, num=2 starts at 2*31=62; with name
     * and streamType null the next values are 1922 and then 59582.
     */
    public final int hashCode() {
        int i = Integer.hashCode(this.num) * 31;
        String str = this.name;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        StreamType2 streamType = this.streamType;
        int i3 = (i2 + (streamType == null ? 0 : streamType.hashCode())) * 31;
        // streamId is folded into the running value through ArrayGrowth.combineInt with
        // multiplier 31, and tvArchiveDuration is folded the same way below.
        int m = ArrayGrowth.combineInt(this.streamId, i3, 31);
        String str2 = this.streamIcon;
        int i4 = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.epgChannelId;
        int i5 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        LocalDateTime localDateTime = this.added;
        int i6 = (i5 + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31;
        String str4 = this.categoryId;
        int i7 = (i6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.customSid;
        int i8 = (i7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        // Booleans add 1 or 0 here rather than Boolean.hashCode's 1231 or 1237; this only has to
        // stay consistent with equals.
        int i9 = (i8 + (this.tvArchive ? 1 : 0)) * 31;
        String str6 = this.directSource;
        int i10 = (i9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        int m2 = ArrayGrowth.combineInt(this.tvArchiveDuration, i10, 31);
        int i11 = (m2 + (this.isAdult ? 1 : 0)) * 31;
        List list = this.categoryIds;
        int i12 = (i11 + (list == null ? 0 : list.hashCode())) * 31;
        String str7 = this.thumbnail;
        // The last field is added without a trailing multiply, ending the fold.
        return i12 + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        // The printed labels _name, _categoryId and isTvArchive differ from the field names, so
        // anything reading this output must match these labels rather than the fields.
        StringBuilder sb = new StringBuilder("GetLiveTvStreamsResponse(num=");
        sb.append(this.num);
        sb.append(", _name=");
        sb.append(this.name);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", streamIcon=");
        sb.append(this.streamIcon);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", _categoryId=");
        sb.append(this.categoryId);
        sb.append(", customSid=");
        sb.append(this.customSid);
        sb.append(", isTvArchive=");
        sb.append(this.tvArchive);
        sb.append(", directSource=");
        sb.append(this.directSource);
        sb.append(", tvArchiveDuration=");
        sb.append(this.tvArchiveDuration);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", categoryIds=");
        sb.append(this.categoryIds);
        sb.append(", thumbnail=");
        return StringBuilderHelper.finishWithString(sb, this.thumbnail, ")");
    }
}
