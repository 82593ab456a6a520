package unnamed;

import android.view.View;

/** The info bars' binding adapter: shows a view or fades it out to a {@link TransitionParams}' visibility. */
public final class TransitionBindingAdapter {
    private TransitionBindingAdapter() {
    }

    public static void applyTransition(View view, TransitionParams params) {
        view.animate().cancel();
        if (params.visibility == View.VISIBLE) {
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
        } else {
            view.animate().alpha(0f).setDuration(params.duration).withEndAction(() -> view.setVisibility(params.visibility));
        }
    }
}
