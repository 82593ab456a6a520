/*
 * Base EditText for a search field. Once inflated, it loads two dot bitmaps enlarged by 30%,
 * resets its stream position to -1, stops any pulse animation and clears its text. The stream
 * position is exposed as an animatable property, and each change redraws the view. Accessibility
 * services see the field under this class's name.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.softbox.iptv.R;

import java.util.Random;
import java.util.regex.Pattern;

public abstract class StreamingSearchEditText extends EditText {

    /**
     * Matches each run of non-whitespace characters, for example two matches in "live tv".
     */
    public static final Pattern NON_WHITESPACE_PATTERN = Pattern.compile("\\S+");
    public final Random random = new Random();
    public Bitmap dotOneBitmap;
    public Bitmap dotTwoBitmap;
    /**
     * Property handle named after streamPosition, so animators can drive the getter and setter
     * below.
     */
    public static final AnimatedProperty STREAM_POSITION = new AnimatedProperty(4, Integer.class, "streamPosition");

    public int getStreamPosition() {
        return streamPosition;
    }

    public void setStreamPosition(int streamPosition) {
        this.streamPosition = streamPosition;
        // Invalidating makes the next draw use the new position; without it an animation would not
        // show on screen.
        invalidate();
    }

    public int streamPosition;

    /**
     * May be null, which onFinishInflate checks before cancelling.
     */
    public ObjectAnimator pulseAnimator;

    public StreamingSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.TextAppearance_Leanback_SearchTextEdit);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Each dot is scaled by 1.3 with truncation, so a 15 by 10 bitmap becomes 19 by 13; false
        // turns off filtering during scaling.
        Bitmap tmpBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.lb_text_dot_one);
        dotOneBitmap = Bitmap.createScaledBitmap(tmpBitmap,
                (int) (tmpBitmap.getWidth() * 1.3f), (int) (tmpBitmap.getHeight() * 1.3f), false);
        tmpBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lb_text_dot_two);
        dotTwoBitmap = Bitmap.createScaledBitmap(tmpBitmap,
                (int) (tmpBitmap.getWidth() * 1.3f), (int) (tmpBitmap.getHeight() * 1.3f), false);
        // -1 resets the position before any animation starts.
        streamPosition = -1;
        Animator animator = this.pulseAnimator;
        if (animator != null) {
            animator.cancel();
        }
        setText("");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Reported under this class's name rather than as a plain EditText.
        info.setClassName(StreamingSearchEditText.class.getCanonicalName());
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(callback);
    }
}
