/*
 * Immutable value of width, height, channels and pixel aspect ratio, compared field by field.
 */
package unnamed;

public final class VideoSize implements BundleConvertible {
    public static final String KEY_INDEX_0 = Build2.keyForIndex(0);
    public static final String KEY_INDEX_1 = Build2.keyForIndex(1);
    public static final String KEY_INDEX_2 = Build2.keyForIndex(2);
    public static final String KEY_INDEX_3 = Build2.keyForIndex(3);
    public final int channels;
    public final int height;
    public final float pixelAspectRatio;
    public final int width;

    /**
     * The aspect ratio comes first: new VideoSize(1f, 1920, 1080, 0) has width 1920 and height
     * 1080.
     */
    public VideoSize(float f, int i, int i2, int i3) {

        this.width = i;
        this.height = i2;
        this.channels = i3;
        this.pixelAspectRatio = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        return this.width == videoSize.width && this.height == videoSize.height && this.channels == videoSize.channels && this.pixelAspectRatio == videoSize.pixelAspectRatio;
    }

    public int hashCode() {
        // Example: width 2, height 3, channels 4 and ratio 1.0f give ((219*31+3)*31+4)*31 +
        // 1065353216 = 1071880452.
        return ((((((217 + this.width) * 31) + this.height) * 31) + this.channels) * 31) + Float.floatToRawIntBits(this.pixelAspectRatio);
    }

}
