/*
 * Video heights with their numeric value, UNKNOWN as 0; Jackson builds instances from a JSON int
 * through creator.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum VideoSize2 {
    UNKNOWN(0),
    SIZE_360(360),
    SIZE_480(480),
    SIZE_720(720),
    SIZE_1080(1080);
    
    public static final VideoSizeCompanion Companion = new VideoSizeCompanion();
    private final int value;

    private VideoSize2(int i) {
        this.value = i;
    }

    @JsonCreator
    @kotlin.jvm.JvmStatic
    public static final VideoSize2 creator(int i) {
        // Lookup is delegated to the Companion, which decides how unmatched ints are handled.
        return Companion.creator(i);
    }

    public final int getValue() {
        return this.value;
    }
}
