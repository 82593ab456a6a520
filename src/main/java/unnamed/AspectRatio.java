package unnamed;

/**
 * How the player fits the picture: the stream's own ratio, stretched to the screen, or a fixed
 * ratio (AR_16_9 is 16:9, AR_235_100 is 2.35:1).
 */
public enum AspectRatio {
    AUTO(0, 0),
    STRETCH(0, 0),
    AR_4_3(4, 3),
    AR_16_9(16, 9),
    AR_2_1(2, 1),
    AR_220_100(220, 100),
    AR_235_100(235, 100),
    AR_239_100(239, 100),
    AR_255_100(255, 100),
    AR_276_100(276, 100);

    /** The fixed ratio's width over height (0 for AUTO and STRETCH). */
    public final int width;
    public final int height;

    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The value stored in a channel's aspect_ratio column (its ordinal, as ChannelDaoImpl reads it). */
    public Integer value() {
        return ordinal();
    }

    public int numerator() {
        return width;
    }

    public int denominator() {
        return height;
    }
}
