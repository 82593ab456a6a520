/*
 * An immutable link record built by Jackson through the annotated constructor. Snake_case keys
 * such as streamer_id, link_id, storage_id and from_cache map to the fields, and subtitles and
 * from_cache use custom deserializers. copy builds a fresh instance from nine explicit values.
 * equals, hashCode and toString each cover all nine fields, so two Links are equal only when every
 * field matches.
 */
package unnamed;

import com.quatetia.getbuzz.core.stb.api.impl.deserializers.ListOrStringDeserializer;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

public final class Link {
    public final String id;
    public final String cmd;
    public final int streamerId;
    public final int linkId;
    public final Double load;
    public final String error;
    public final List subtitles;
    public final String storageId;
    public final Boolean fromCache;

    @JsonCreator
    public Link(@JsonProperty("id") String id, @JsonProperty("cmd") String cmd, @JsonProperty("streamer_id") int streamerId, @JsonProperty("link_id") int linkId, @JsonProperty("load") Double load, @JsonProperty("error") String error, @JsonProperty("subtitles") @JsonDeserialize(using = ListOrStringDeserializer.class) List<String> subtitles, @JsonProperty("storage_id") String storageId, @JsonProperty("from_cache") @JsonDeserialize(using = LenientBooleanDeserializer.class) Boolean fromCache) {
        this.id = id;
        this.cmd = cmd;
        this.streamerId = streamerId;
        this.linkId = linkId;
        this.load = load;
        this.error = error;
        this.subtitles = subtitles;
        this.storageId = storageId;
        this.fromCache = fromCache;
    }

    /**
     * Takes all nine values explicitly and carries nothing over from this instance, so the result
     * depends only on the arguments.
     */
    public final Link copy(@JsonProperty("id") String id, @JsonProperty("cmd") String cmd, @JsonProperty("streamer_id") int streamerId, @JsonProperty("link_id") int linkId, @JsonProperty("load") Double load, @JsonProperty("error") String error, @JsonProperty("subtitles") @JsonDeserialize(using = ListOrStringDeserializer.class) List<String> subtitles, @JsonProperty("storage_id") String storageId, @JsonProperty("from_cache") @JsonDeserialize(using = LenientBooleanDeserializer.class) Boolean fromCache) {
        return new Link(id, cmd, streamerId, linkId, load, error, subtitles, storageId, fromCache);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        Link link = (Link) obj;
        // The two int ids are compared with ==. Every other field goes through
        // Intrinsics2.areEqual.
        return Intrinsics2.areEqual(id, link.id) && Intrinsics2.areEqual(cmd, link.cmd) && streamerId == link.streamerId && linkId == link.linkId && Intrinsics2.areEqual(load, link.load) && Intrinsics2.areEqual(error, link.error) && Intrinsics2.areEqual(subtitles, link.subtitles) && Intrinsics2.areEqual(storageId, link.storageId) && Intrinsics2.areEqual(fromCache, link.fromCache);
    }

    @Override
    public final int hashCode() {
        String idValue = id;
        // Each field is folded in as (accumulator + fieldHash) * 31, and a null field contributes
        // 0. The int ids are mixed in through ArrayGrowth.combineInt.
        int hashCode = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String cmdValue = cmd;
        int withIds = ArrayGrowth.combineInt(linkId, ArrayGrowth.combineInt(streamerId, (hashCode + (cmdValue == null ? 0 : cmdValue.hashCode())) * 31, 31), 31);
        Double loadValue = load;
        int withLoad = (withIds + (loadValue == null ? 0 : loadValue.hashCode())) * 31;
        String errorValue = error;
        int withError = (withLoad + (errorValue == null ? 0 : errorValue.hashCode())) * 31;
        List subtitlesValue = subtitles;
        int withSubtitles = (withError + (subtitlesValue == null ? 0 : subtitlesValue.hashCode())) * 31;
        String storageIdValue = storageId;
        int withStorageId = (withSubtitles + (storageIdValue == null ? 0 : storageIdValue.hashCode())) * 31;
        Boolean fromCacheValue = fromCache;
        // fromCache is added last without a further * 31, which ends the chain.
        return withStorageId + (fromCacheValue != null ? fromCacheValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as "Link(id=a, cmd=b, streamerId=1, ...)". Null fields print as
        // "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Link(id=");
        sb.append(id);
        sb.append(", cmd=");
        sb.append(cmd);
        sb.append(", streamerId=");
        sb.append(streamerId);
        sb.append(", linkId=");
        sb.append(linkId);
        sb.append(", load=");
        sb.append(load);
        sb.append(", error=");
        sb.append(error);
        sb.append(", subtitles=");
        sb.append(subtitles);
        sb.append(", storageId=");
        sb.append(storageId);
        sb.append(", fromCache=");
        sb.append(fromCache);
        sb.append(")");
        return sb.toString();
    }
}
