/*
 * Extracts encoder delay and padding sample counts from a gapless-playback metadata string.
 * readGapless walks the metadata entries in order and hands the text of each matching comment
 * frame or w65 entry to parseGapless. It stops at the first entry that parses; if none does, both
 * fields stay -1.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

    /**
     * A leading space, one ignored field of 8 hex digits, then delay and padding; for example "
     * 00000000 00000210 00000A34" gives delay 528 and padding 2612.
     */
    public static final Pattern SMPB_PATTERN =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final boolean parseGapless(String str) {
        Matcher matcherB = SMPB_PATTERN.matcher(str);
        if (matcherB.find()) {
            try {
                String group1 = matcherB.group(1);
                int sdkInt = v8b.a;
                int int1 = Integer.parseInt(group1, 16);
                int i2 = Integer.parseInt(matcherB.group(2), 16);
                // A pair of zeros is rejected and leaves the fields unchanged; a field above
                // 7FFFFFFF makes parseInt throw, and that case also returns false.
                if (int1 > 0 || i2 > 0) {
                    encoderDelay = int1;
                    encoderPadding = i2;
                    return true;
                }
                return false;
            } catch (NumberFormatException unused) {
            }
        }
        return false;
    }

    public final void readGapless(kn6 kn6Var) {
        int i6 = 0;
        while (true) {
            fn6[] fn6VarArr = kn6Var.a;
            if (i6 >= fn6VarArr.length) {
                return;
            }
            fn6 fn6Var = fn6VarArr[i6];
            if (fn6Var instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) fn6Var;
                if ("iTunSMPB".equals(commentFrame.description) && parseGapless(commentFrame.text)) {
                    return;
                }
            } else if (fn6Var instanceof w65) {
                w65 w65Var = (w65) fn6Var;
                if ("com.apple.iTunes".equals(w65Var.d)
                        && "iTunSMPB".equals(w65Var.e)
                        && parseGapless(w65Var.g)) {
                    return;
                }
            }
            i6++;
        }
    }
}
