/*
 * Holds a video colour description: colour space, range, transfer and optional HDR static info
 * bytes. Two static helpers map numeric MP4 codes to this class's own codes. Equality compares all
 * four fields, with the byte array compared by content, and the hash is computed once and then
 * cached. Static keys and a creator support bundle serialisation.
 */
package unnamed;

import java.util.Arrays;

public final class ColorInfo implements BundleSerializable {
    public static final String FIELD_COLOR_SPACE;
    public static final String FIELD_COLOR_RANGE;
    public static final String FIELD_COLOR_TRANSFER;
    public static final String FIELD_HDR_STATIC_INFO;
    public final static BundleCreator CREATOR;

    public final byte[] hdrStaticInfo;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    /**
     * Cached hash where 0 means not yet computed, so a hash that truly works out to 0 is
     * recomputed on every call.
     */
    public int hashCodeValue;

    public ColorInfo(int colorSpace, int colorRange, byte[] hdrStaticInfo, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    /**
     * Maps an MP4 primaries code: 1 gives 1, 9 gives 6, and any of 4 to 7 gives 2. Everything
     * else, such as 2 or 8, gives -1.
     */
    public static int toColorSpace(int mp4Primaries) {
        switch (mp4Primaries) {
            case 1:
                return 1;
            case 9:
                return 6;
        }
        return (mp4Primaries != 4 && mp4Primaries != 5 && mp4Primaries != 6 && mp4Primaries != 7) ? -1 : 2;
    }

    /**
     * Maps an MP4 transfer code: 1, 6 and 7 all give 3, 16 gives 6, 18 gives 7, and any other code
     * gives -1.
     */
    public static int toColorTransfer(int mp4Transfer) {
        switch (mp4Transfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 16:
                return 6;
            case 18:
                return 7;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ColorInfo.class == o.getClass()) {
            ColorInfo colorInfo = (ColorInfo) o;
            // Arrays.equals compares the bytes by content, and two null arrays count as equal.
            return this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeValue == 0) {
            // Worked example: all three ints 0 and a null array give 31*(31*527) = 506447, then
            // 506447*31 + 0 = 15699857.
            this.hashCodeValue = 31 * (31 * (this.colorSpace + 527) + this.colorRange) + this.colorTransfer;
            this.hashCodeValue = this.hashCodeValue * 31 + Arrays.hashCode(this.hdrStaticInfo);
        }
        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorInfo(");
        sb.append(this.colorSpace);
        sb.append(", ");
        sb.append(this.colorRange);
        sb.append(", ");
        sb.append(this.colorTransfer);
        sb.append(", ");
        return StringBuilders.appendLast(sb, this.hdrStaticInfo != null, ")");
    }

    static {
        // Each bundle key comes from Build2.toKey with its own index, 0 to 3.
        FIELD_COLOR_SPACE = Build2.toKey(0);
        FIELD_COLOR_RANGE = Build2.toKey(1);
        FIELD_COLOR_TRANSFER = Build2.toKey(2);
        FIELD_HDR_STATIC_INFO = Build2.toKey(3);
        CREATOR = new BundleCreator(3);
    }
}
