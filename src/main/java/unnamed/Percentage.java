/*
 * A size given as a percentage. The no-arg form stores -1 as an unset marker, which the checked
 * constructor cannot produce because it accepts only 0 to 100.
 */
package unnamed;

import java.util.Arrays;

public final class Percentage extends BaseSize {
    public static final String key = Build2.toFieldString(1);
    public static final CursorFunction defaultSize = new CursorFunction(25);
    public final float percent;

    public Percentage() {
        this.percent = -1.0f;
    }

    public Percentage(float percent) {
        Cache.checkArgument("percent must be in the range of [0, 100]", percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }

    /**
     * Two unset (-1) values are equal and an unset value never equals a set one. Otherwise the
     * floats are compared with ==, so 50 equals 50 and 50 differs from 25.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Percentage)) {
            return false;
        }
        float f = this.percent;
        float f2 = ((Percentage) obj).percent;
        if (f != -1.0f || f2 != -1.0f) {
            if (f != -1.0f && f2 != -1.0f) {
                if (f == f2) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
