package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_loading_animation: the root, the animation image and the message. */
public final class LoadingAnimationBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView animation;
    public final TextView message;

    public LoadingAnimationBinding(FrameLayout rootView, ImageView animation, TextView message) {
        this.rootView = rootView;
        this.animation = animation;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
