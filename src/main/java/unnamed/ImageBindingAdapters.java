package unnamed;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/** The app's binding adapters for images. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /** Rounds the image's corners by [radius] pixels. */
    public static void setCornerRadius(SimpleDraweeView view, float radius) {
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }
}
