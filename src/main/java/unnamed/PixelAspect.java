package unnamed;

/**
 * A video track's sample (pixel) aspect ratio, numerator over denominator; [valid] when both are
 * given. The last constructor argument marks the arguments left to their defaults (4: the ratio,
 * worked out from numerator and denominator).
 */
public final class PixelAspect {
    public final int numerator;
    public final int denominator;
    public final float ratio;
    public final boolean forced;
    public final boolean valid;

    public PixelAspect(int numerator, int denominator, float ratio, boolean forced, boolean valid, int defaults) {
        this.numerator = numerator;
        this.denominator = denominator;
        if ((defaults & 4) != 0) {
            ratio = denominator != 0 ? (float) numerator / denominator : 0.0F;
        }
        this.ratio = ratio;
        this.forced = forced;
        this.valid = valid;
    }
}
