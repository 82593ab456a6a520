package unnamed;

/**
 * How the player fits the picture: the stream's own ratio, stretched to the screen, or a fixed
 * ratio (AR_16_9 is 16:9, AR_235_100 is 2.35:1).
 */
public enum AspectRatio {
    AUTO,
    STRETCH,
    AR_4_3,
    AR_16_9,
    AR_2_1,
    AR_220_100,
    AR_235_100,
    AR_239_100,
    AR_255_100,
    AR_276_100
}
