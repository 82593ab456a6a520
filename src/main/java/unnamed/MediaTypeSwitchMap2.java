/*
 * Builds a lookup from MediaType ordinals to the switch labels 1, 2 and 3 for movies, shows and
 * flat seasons; every other constant keeps 0.
 */
package unnamed;

// Maps MediaType ordinals to switch case indices.
public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            iArr[MediaType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaType.TV_SERIES_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaType.TV_SERIES_FLAT_SEASON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MediaType = iArr;
    }
}
