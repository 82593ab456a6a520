/*
 * RecyclerView scroll observer with two modes picked by kind. Kind 0 waits for the scroll state to
 * become 0, then unregisters itself and calls onScrollIdle on its ScrollIdleHandler unless handled
 * is already set. Kind 1 recomputes on each scroll whether its ScrollbarController needs vertical
 * or horizontal bars, along with their thumb size and centre, and then updates the controller's
 * state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollbarListener extends ScrollObserver {
    public final int kind;
    /**
     * A ScrollIdleHandler for kind 0 or a ScrollbarController for kind 1; each method casts it
     * only in its matching case.
     */
    public final Object owner;

    public ScrollbarListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                if (newState == 0) {
                    ArrayList listeners = recyclerView.L0;
                    if (listeners != null) {
                        // Removing itself first means a single idle event triggers onScrollIdle at
                        // most once per registration.
                        listeners.remove(this);
                    }
                    ScrollIdleHandler handler = (ScrollIdleHandler) this.owner;
                    if (!handler.handled) {
                        handler.onScrollIdle();
                        return;
                    }
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                ScrollbarController scrollbar = (ScrollbarController) this.owner;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int computeVerticalScrollRange = scrollbar.recyclerView.computeVerticalScrollRange();
                int viewHeight = scrollbar.viewHeight;
                int minimumRange = scrollbar.minimumRange;
                // A bar is needed only when content exceeds the view and the view is at least
                // minimumRange; e.g. range 3000, height 1000 and minimum 48 need a vertical bar.
                scrollbar.needVertical = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= minimumRange;
                int computeHorizontalScrollRange = scrollbar.recyclerView.computeHorizontalScrollRange();
                int viewWidth = scrollbar.viewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= minimumRange;
                scrollbar.needHorizontal = needHorizontal;
                boolean needVertical = scrollbar.needVertical;
                if (needVertical || needHorizontal) {
                    if (needVertical) {
                        float height = viewHeight;
                        // Worked case: height 1000, offset 500, range 3000 gives centre (500 +
                        // 500) * 1000 / 3000 = 333.
                        scrollbar.verticalThumbCenterY = (int) ((((height / 2.0f) + computeVerticalScrollOffset) * height) / computeVerticalScrollRange);
                        // Thumb length is the view size squared over the range, capped at the view
                        // size: 1000 * 1000 / 3000 = 333.
                        scrollbar.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange);
                    }
                    if (scrollbar.needHorizontal) {
                        float width = viewWidth;
                        scrollbar.horizontalThumbCenterX = (int) ((((width / 2.0f) + computeHorizontalScrollOffset) * width) / computeHorizontalScrollRange);
                        scrollbar.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
                    }
                    int state = scrollbar.state;
                    // State 0 or 1 moves to 1; any other state is left as it is.
                    if (state == 0 || state == 1) {
                        scrollbar.setState(1);
                        return;
                    }
                    return;
                } else if (scrollbar.state != 0) {
                    scrollbar.setState(0);
                    return;
                } else {
                    return;
                }
        }
    }
}
