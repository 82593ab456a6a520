package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * One live channel as the portal lists it (get_ordered_list, get_all_channels): cmd is what
 * create_link turns into the stream URL; logo is a file name on the portal or a full URL;
 * archiveDuration is the catch-up window in hours, as text.
 */
public final class StalkerChannel {
    public final String id;
    public final String name;
    public final String number;
    public final String cmd;
    public final String logo;
    public final String genreId;
    public final boolean censored;
    public final boolean hasArchive;
    public final String archiveDuration;
    public final boolean isFavorite;
    public final boolean pvrEnabled;
    public final String epgId;

    @JsonCreator
    public StalkerChannel(
            @JsonProperty("id") String id,
            @JsonProperty("name") String name,
            @JsonProperty("number") String number,
            @JsonProperty("cmd") String cmd,
            @JsonProperty("logo") String logo,
            @JsonProperty("tv_genre_id") String genreId,
            @JsonProperty("censored") @JsonDeserialize(using = LenientBooleanDeserializer.class) boolean censored,
            @JsonProperty("tv_archive") @JsonDeserialize(using = LenientBooleanDeserializer.class) boolean hasArchive,
            @JsonProperty("tv_archive_duration") String archiveDuration,
            @JsonProperty("fav") @JsonDeserialize(using = LenientBooleanDeserializer.class) boolean isFavorite,
            @JsonProperty("allow_pvr") @JsonDeserialize(using = LenientBooleanDeserializer.class) boolean pvrEnabled,
            @JsonProperty("xmltv_id") String epgId) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.cmd = cmd;
        this.logo = logo;
        this.genreId = genreId;
        this.censored = censored;
        this.hasArchive = hasArchive;
        this.archiveDuration = archiveDuration;
        this.isFavorite = isFavorite;
        this.pvrEnabled = pvrEnabled;
        this.epgId = epgId;
    }
}
