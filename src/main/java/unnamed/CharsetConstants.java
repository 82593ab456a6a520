/*
 * Resolves the Shift_JIS charset once, when the class loads, and keeps it in SHIFT_JIS; GB2312 and
 * EUC_JP are looked up in the same step.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset SHIFT_JIS;

    static {
        final Charset defaultCharset = Charset.defaultCharset();
        SHIFT_JIS = Charset.forName("SJIS");
        Charset.forName("GB2312");
        final Charset eucJp = Charset.forName("EUC_JP");
        if (!SHIFT_JIS.equals(defaultCharset)) {
            eucJp.equals(defaultCharset);
        }
    }
}
