/*
 * Holds a zero constant and compiles a combining-diacritical-marks pattern when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class DiacriticStripper {
    
    public static final int EMPTY_FLAGS;

    static {
       EMPTY_FLAGS = 0;
       Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }
}
