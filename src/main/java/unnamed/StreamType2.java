package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The stream_type value of an Xtream-Codes-style stream ("live", "created_live", "radio_streams",
 * "movie", "series"). Any other value reads as null.
 */
public enum StreamType2 {
    LIVE("live"),
    CREATED_LIVE("created_live"),
    RADIO_STREAMS("radio_streams"),
    MOVIE("movie"),
    SERIES("series");

    public final String value;

    StreamType2(String value) {
        this.value = value;
    }

    @JsonCreator
    public static StreamType2 fromValue(String value) {
        for (StreamType2 type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
