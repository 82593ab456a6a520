/*
 * Animation callback with two modes, chosen by which constructor is used. In mode 0, a() counts
 * finished items in visibility until the count equals the size of the bgb's a list. It then calls
 * the listener's a(), resets its own state and clears the bgb's e flag. In this mode c() forwards
 * to the listener's c() only until that reset. In mode 1, c() makes the view visible, b() marks
 * the run cancelled, and a() applies the stored visibility unless the run was cancelled.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationCallback extends dgb {
    public final Object target;
    public boolean cancelled = false;
    public int visibility;
    public final int mode;

    public ViewAnimationCallback(bgb viewAnimator) {
        super();
        this.mode = 0;
        this.cancelled = false;
        this.target = viewAnimator;
        this.visibility = 0;
    }

    public ViewAnimationCallback(hna pair, int visibility) {
        super();
        this.mode = 1;
        this.cancelled = false;
        this.target = pair;
        this.visibility = visibility;
    }

    @Override
    public final void a() {
        switch (mode) {
        case 0:
            int value2 = ++visibility;
            bgb viewAnimator = (bgb) target;
            // With three items, the third a() call fires the listener; after the reset, the next
            // run counts from 0 again.
            if (value2 == viewAnimator.a.size()) {
                cgb listener = viewAnimator.d;
                if (listener != null) {
                    listener.a();
                }
                visibility = 0;
                cancelled = false;
                viewAnimator.e = false;
            }
            break;
        default:
            if (!cancelled) {
                final View animator = ((hna) target).a;
                final int value = visibility;
                animator.setVisibility(value);
            }
            break;
        }
    }

    @Override
    public final void b(View view) {
        switch (mode) {
        case 1:
            cancelled = true;
        default:
            break;
        }
    }

    @Override
    public final void c() {
        switch (mode) {
        case 0:
            if (!cancelled) {
                cancelled = true;
                bgb viewAnimator = (bgb) target;
                cgb listener = viewAnimator.d;
                if (listener != null) {
                    listener.c();
                }
            }
            break;
        default:
            ((hna) target).a.setVisibility(0);
            break;
        }
    }
}
