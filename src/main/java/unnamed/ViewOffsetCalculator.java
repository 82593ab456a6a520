/*
 * Computes a view's alignment offset along one axis for a grid layout. The offset is measured on
 * the view itself or on a descendant named by the spec's view id. It combines a fixed offset with
 * an optional percentage of the aligning view's size. For a descendant, it is converted into the
 * view's own coordinates and the layout inset is taken off. A nonzero orientation means the
 * vertical axis; 0 means horizontal, mirrored under right-to-left layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewOffsetCalculator {
    /**
     * Scratch rectangle reused by every call; only the edge for the current axis is set before
     * each conversion.
     */
    public static final Rect TEMP_RECT = new Rect();

    public static int computeOffset(View view, OffsetSpec offsetSpec, int orientation) {
        GridLayoutParams gridLayoutParams = (GridLayoutParams) view.getLayoutParams();
        int viewId = offsetSpec.viewId;
        // A view id of 0 means no descendant, and an id that is not found also falls back to the
        // view itself.
        View alignView = viewId == 0 ? null : view.findViewById(viewId);
        if (alignView == null) {
            alignView = view;
        }
        int offset = offsetSpec.offset;
        Rect rect = TEMP_RECT;
        if (orientation != 0) {
            // Vertical: measured from the top edge.
            if (offsetSpec.usePercent) {
                float percent = offsetSpec.percent;
                // At 0% or 100%, the padding on that edge is added or removed, so the alignment
                // lands on the content edge, not the view edge.
                if (percent == 0.0f) {
                    offset += alignView.getPaddingTop();
                } else if (percent == 100.0f) {
                    offset -= alignView.getPaddingBottom();
                }
            }
            // A percent of -1 means there is no percentage part.
            if (offsetSpec.percent != -1.0f) {
                int height;
                if (alignView == view) {
                    gridLayoutParams.getClass();
                    // For the view itself, the insets are left out of the height. Example: height
                    // 200, insets 10 and 30, percent 50 and offset 4 give 4 + 50% of 160 = 84.
                    height = (alignView.getHeight() - gridLayoutParams.topInset) - gridLayoutParams.bottomInset;
                } else {
                    height = alignView.getHeight();
                }
                offset += (int) ((offsetSpec.percent * ((float) height)) / 100.0f);
            }
            if (view == alignView) {
                return offset;
            }
            // For a descendant, the offset moves through the rect into the view's coordinates, and
            // then the top inset is subtracted.
            rect.top = offset;
            ((ViewGroup) view).offsetDescendantRectToMyCoords(alignView, rect);
            return rect.top - gridLayoutParams.topInset;
        }
        // Layout direction 1 is right-to-left.
        if (view.getLayoutDirection() != 1) {
            // Horizontal, left-to-right: measured from the left edge.
            if (offsetSpec.usePercent) {
                float percent = offsetSpec.percent;
                if (percent == 0.0f) {
                    offset += alignView.getPaddingLeft();
                } else if (percent == 100.0f) {
                    offset -= alignView.getPaddingRight();
                }
            }
            if (offsetSpec.percent != -1.0f) {
                int width;
                if (alignView == view) {
                    gridLayoutParams.getClass();
                    width = (alignView.getWidth() - gridLayoutParams.leftInset) - gridLayoutParams.rightInset;
                } else {
                    width = alignView.getWidth();
                }
                offset += (int) ((offsetSpec.percent * ((float) width)) / 100.0f);
            }
            if (view == alignView) {
                return offset;
            }
            rect.left = offset;
            ((ViewGroup) view).offsetDescendantRectToMyCoords(alignView, rect);
            return rect.left - gridLayoutParams.leftInset;
        }
        // Horizontal, right-to-left: measured from the right edge.
        int width;
        if (alignView == view) {
            gridLayoutParams.getClass();
            width = (alignView.getWidth() - gridLayoutParams.leftInset) - gridLayoutParams.rightInset;
        } else {
            width = alignView.getWidth();
        }
        // In right-to-left layout, the fixed offset counts inward from the right edge. Example:
        // width 300, offset 20 and percent 25 give 280 − 75 = 205.
        int rtlOffset = width - offset;
        if (offsetSpec.usePercent) {
            float percent = offsetSpec.percent;
            if (percent == 0.0f) {
                // The padding signs are mirrored: 0% sits at the right edge and 100% at the left.
                rtlOffset -= alignView.getPaddingRight();
            } else if (percent == 100.0f) {
                rtlOffset += alignView.getPaddingLeft();
            }
        }
        if (offsetSpec.percent != -1.0f) {
            rtlOffset -= (int) ((offsetSpec.percent * (alignView == view ? ((alignView.getWidth() - gridLayoutParams.leftInset) - gridLayoutParams.rightInset) : alignView.getWidth())) / 100.0f);
        }
        if (view == alignView) {
            return rtlOffset;
        }
        // The right edge is converted into the view's coordinates, and then the right inset is
        // added back.
        rect.right = rtlOffset;
        ((ViewGroup) view).offsetDescendantRectToMyCoords(alignView, rect);
        return rect.right + gridLayoutParams.rightInset;
    }
}
