/*
 * Runs a draw action once, on a view's first draw. That first onDraw takes the view, registers a
 * LayoutListener on it, and posts the action to the front of the main looper's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnFirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Runnable action;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference viewRef;

    public OnFirstDrawListener(View view, DrawAction drawAction) {
        this.viewRef = new AtomicReference(view);
        this.action = drawAction;
    }

    @Override
    public void onDraw() {
        // getAndSet(null) hands the view to exactly one caller, so every later onDraw returns
        // early.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view));
        this.handler.postAtFrontOfQueue(this.action);
    }
}
