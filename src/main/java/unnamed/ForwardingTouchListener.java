/*
 * Touch listener that tracks a press on one view and, once the pointer drags beyond the view's
 * bounds plus the touch slop and canStartForwarding agrees, takes over the gesture: it sends the
 * view a synthetic cancel and then relays each event into the shown popup's content view,
 * translated into that view's coordinates. Forwarding lasts while the content consumes events and
 * ends on up, cancel or an unconsumed event, when dismissPopup runs. The forwarding flag, active
 * pointer id and pending tap and long-press runnables carry state between onTouch calls, and
 * detaching the view resets them.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public int activePointerId;
    public PendingPressRunnable longPressRunnable;
    public final int longPressDelay;
    public final float touchSlop;
    public final int tapTimeout;
    public PendingPressRunnable tapRunnable;
    public final View view;
    public boolean forwarding;
    /**
     * Scratch pair reused for getLocationOnScreen results, x at index 0 and y at 1, so no array is
     * allocated per event.
     */
    public final int[] screenLocation;

    public ForwardingTouchListener(View view) {
        this.view = view;
        this.screenLocation = new int[2];
        view.setLongClickable(true);
        // Registers for attach changes so onViewDetachedFromWindow can reset the gesture state.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the two timeouts, e.g. 500 and 100 ms give 300 ms.
        this.longPressDelay = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public abstract PlayerOverlay getPopup();

    /**
     * Dismisses a popup only while it is showing and always returns true, so onTouch ends
     * forwarding whenever the content stops consuming; an override returning false keeps
     * forwarding on.
     */
    public boolean dismissPopup() {
        PlayerOverlay popup = getPopup();
        if (popup != null) {
            PlayerOverlay popup2 = popup.isShowing() ? popup : null;
            if (popup2 != null) {
                popup2.dismiss();
            }
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean forwarding;
        boolean wasForwarding = this.forwarding;
        if (wasForwarding) {
            PlayerOverlay popup = getPopup();
            boolean popupVisible = false;
            if (popup != null) {
                PlayerOverlay showingPopup = popup.isShowing() ? popup : null;
                PopupContentView contentView = showingPopup == null ? null : showingPopup.getController();
                PopupContentView content = contentView != null && contentView.isShown() ? contentView : null;
                if (content != null) {
                    // Translate the event from this view's coordinates into the popup content's coordinates.
                    MotionEvent offsetEvent = MotionEvent.obtainNoHistory(event);
                    this.view.getLocationOnScreen(this.screenLocation);
                    // Adding the view's screen position and subtracting the content's, e.g. view
                    // at (100,200) and content at (80,50) turn (10,10) into (30,160).
                    offsetEvent.offsetLocation(this.screenLocation[0], this.screenLocation[1]);
                    content.getLocationOnScreen(this.screenLocation);
                    offsetEvent.offsetLocation(-this.screenLocation[0], -this.screenLocation[1]);
                    boolean consumed = content.handleForwardedTouch(offsetEvent, this.activePointerId);
                    offsetEvent.recycle();
                    int eventAction = event.getActionMasked();
                    // Up (1) and cancel (3) end the gesture, so forwarding stops even if the
                    // content consumed them; only the original event's action is checked, after
                    // the copy is recycled.
                    if (consumed && eventAction != 1 && eventAction != 3) {
                        popupVisible = true;
                    }
                }
            }
            if (!popupVisible && dismissPopup()) {
                forwarding = false;
            } else {
                forwarding = true;
            }
        } else {
            View view = this.view;
            boolean canForward = false;
            if (view.isEnabled()) {
                int eventAction2 = event.getActionMasked();
                // Cases follow MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel; other actions
                // change nothing.
                switch (eventAction2) {
                    case 0:
                        // Only the first pointer of the gesture is tracked; moves of other
                        // pointers are ignored.
                        this.activePointerId = event.getPointerId(0);
                        if (this.tapRunnable == null) {
                            // Each runnable is created once and reused for later gestures; kind 0
                            // is posted after the tap timeout, kind 1 after longPressDelay.
                            this.tapRunnable = new PendingPressRunnable(this, 0);
                        }
                        view.postDelayed(this.tapRunnable, this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new PendingPressRunnable(this, 1);
                        }
                        view.postDelayed(this.longPressRunnable, this.longPressDelay);
                        break;
                    case 1:
                    case 3:
                        cancelPendingRunnables();
                        break;
                    case 2:
                        // Returns -1 when the tracked pointer is absent, e.g. after detach set
                        // activePointerId to -1, so the move is ignored.
                        int pointerIdx = event.findPointerIndex(this.activePointerId);
                        if (pointerIdx >= 0) {
                            float pointerX = event.getX(pointerIdx);
                            float pointerY = event.getY(pointerIdx);
                            float slopTop = -this.touchSlop;
                            // Bounds are in view-local coordinates, so the right edge is the
                            // width; with width 200 and slop 16, x = 210 stays inside and x = 217
                            // is outside.
                            float slopRight = view.getRight() - view.getLeft();
                            float f = this.touchSlop;
                            float slopBottom = view.getBottom() - view.getTop();
                            float f2 = this.touchSlop;
                            // The pointer left the view bounds extended by the touch slop.
                            if (!(pointerX >= slopTop) || !(pointerY >= (-this.touchSlop)) || !(pointerX < slopRight + f) || !(pointerY < slopBottom + f2)) {
                                cancelPendingRunnables();
                                // Keeps ancestors from intercepting the rest of the gesture so it
                                // keeps arriving here.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                canForward = true;
                            }
                        }
                        break;
                }
            }
            if (canForward && canStartForwarding()) {
                forwarding = true;
            } else {
                forwarding = false;
            }
            if (forwarding) {
                long eventTime = SystemClock.uptimeMillis();
                // A cancel at (0,0) with no meta state makes the view drop its own press handling
                // before events go to the popup.
                MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = forwarding;
        // Reports consumption both for the event that starts forwarding and for the one that ends
        // it.
        return forwarding || wasForwarding;
    }

    /**
     * Does nothing for a runnable not yet created.
     */
    public final void cancelPendingRunnables() {
        PendingPressRunnable pendingPressRunnable = this.longPressRunnable;
        if (pendingPressRunnable != null) {
            this.view.removeCallbacks(pendingPressRunnable);
        }
        PendingPressRunnable pendingPressRunnable2 = this.tapRunnable;
        if (pendingPressRunnable2 != null) {
            this.view.removeCallbacks(pendingPressRunnable2);
        }
    }

    public abstract boolean canStartForwarding();

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Clears forwarding, sets the pointer id to -1 so moves are ignored until the next down,
        // and removes the pending tap runnable.
        this.forwarding = false;
        this.activePointerId = -1;
        PendingPressRunnable pendingPressRunnable = this.tapRunnable;
        if (pendingPressRunnable != null) {
            this.view.removeCallbacks(pendingPressRunnable);
        }
    }

}
