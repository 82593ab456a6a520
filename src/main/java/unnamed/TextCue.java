/*
 * Immutable subtitle cue holding either text or a bitmap, along with alignment, placement, size,
 * colour and shear values. The constructor enforces the text-or-bitmap rule and freezes the text.
 * equals compares every field, with bitmaps compared by content, and hashCode mixes the same
 * fields. Numbered field keys and a creator support conversion to and from bundles.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Objects;

public final class TextCue implements BundleConvertible {
    /**
     * Arguments follow constructor order, where text size type and text size come before size and
     * bitmap height. Empty text, no bitmap, -Float.MAX_VALUE in every float slot except shear,
     * which is 0, Integer.MIN_VALUE in the int slots except the window colour, and the window
     * colour flag false.
     */
    public static final TextCue NO_CUE = new TextCue("", null, null, null, -3.4028235E38f, -2147483648, -2147483648, -3.4028235E38f, -2147483648, -2147483648, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, -2147483648, 0.0f);

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int textSizeType;
    public final float textSize;
    public final int backgroundColor;
    public final float shear;

    /**
     * Exactly one of {@code text} and {@code bitmap} must be non-null.
     */
    public TextCue(
            CharSequence text,
            Layout.Alignment textAlignment,
            Layout.Alignment multiRowAlignment,
            Bitmap bitmap,
            float line,
            int lineType,
            int lineAnchor,
            float position,
            int positionAnchor,
            int textSizeType,
            float textSize,
            float size,
            float bitmapHeight,
            boolean windowColorSet,
            int windowColor,
            int backgroundColor,
            float shear) {
        // A null text requires a bitmap and throws NullPointerException without one, while a
        // non-null text is checked against a bitmap also being given.
        if (text == null) {
            Objects.requireNonNull(bitmap);
        } else {
            SqlStatementUtils.checkArgument(bitmap == null);
        }
        // Spanned text becomes a SpannedString, so its styling is kept while later edits to a
        // mutable source do not reach the cue; any other text is reduced to a String.
        if (text instanceof Spanned) {
            this.text = SpannedString.valueOf(text);
        } else if (text != null) {
            this.text = text.toString();
        } else {
            this.text = null;
        }
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.backgroundColor = backgroundColor;
        this.shear = shear;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seventeen fields that equals compares, boxing the primitives into one
        // array.
        return Arrays.hashCode(
                new Object[] {
                    text,
                    textAlignment,
                    multiRowAlignment,
                    bitmap,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    size,
                    bitmapHeight,
                    windowColorSet,
                    windowColor,
                    textSizeType,
                    textSize,
                    backgroundColor,
                    shear
                });
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an object of any other type is unequal.
        if (obj == null || TextCue.class != obj.getClass()) {
            return false;
        }
        final TextCue other = (TextCue) obj;
        // Text is compared character by character through TextUtils.equals, alignments by
        // identity, and bitmaps with sameAs, where a null bitmap matches only null. Floats use !=,
        // so a NaN field makes two otherwise identical cues unequal.
        if (!TextUtils.equals(text, other.text)
                || textAlignment != other.textAlignment
                || multiRowAlignment != other.multiRowAlignment
                || (bitmap == null ? other.bitmap != null
                        : (other.bitmap == null || !bitmap.sameAs(other.bitmap)))
                || line != other.line
                || lineType != other.lineType
                || lineAnchor != other.lineAnchor
                || position != other.position
                || positionAnchor != other.positionAnchor
                || size != other.size
                || bitmapHeight != other.bitmapHeight
                || windowColorSet != other.windowColorSet
                || windowColor != other.windowColor
                || textSizeType != other.textSizeType
                || textSize != other.textSize
                || backgroundColor != other.backgroundColor
                || shear != other.shear) {
            return false;
        }
        return true;
    }

    /**
     * Keys are derived from fixed indices 0 to 16 through fieldKey; changing an index changes its
     * key, so bundles written under the old key would no longer match.
     */
    public static final String FIELD_TEXT = Build2.fieldKey(0);
    public static final String FIELD_TEXT_ALIGNMENT = Build2.fieldKey(1);
    public static final String FIELD_MULTI_ROW_ALIGNMENT = Build2.fieldKey(2);
    public static final String FIELD_BITMAP = Build2.fieldKey(3);
    public static final String FIELD_LINE = Build2.fieldKey(4);
    public static final String FIELD_LINE_TYPE = Build2.fieldKey(5);
    public static final String FIELD_LINE_ANCHOR = Build2.fieldKey(6);
    public static final String FIELD_POSITION = Build2.fieldKey(7);
    public static final String FIELD_POSITION_ANCHOR = Build2.fieldKey(8);
    public static final String FIELD_TEXT_SIZE_TYPE = Build2.fieldKey(9);
    public static final String FIELD_TEXT_SIZE = Build2.fieldKey(10);
    public static final String FIELD_VERTICAL_TYPE = Build2.fieldKey(11);
    public static final String FIELD_BITMAP_HEIGHT = Build2.fieldKey(12);
    public static final String FIELD_WINDOW_COLOR = Build2.fieldKey(13);
    public static final String FIELD_BACKGROUND_COLOR = Build2.fieldKey(14);
    public static final String FIELD_SHEAR = Build2.fieldKey(15);
    public static final String FIELD_AUTO_SIZE = Build2.fieldKey(16);

    public static final CueCreator CREATOR = new CueCreator(27);
}
