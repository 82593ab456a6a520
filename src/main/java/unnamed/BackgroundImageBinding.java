package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of partial_background_image, the launcher screens' background picture. */
public abstract class BackgroundImageBinding extends ViewDataBinding {
    protected String pictureUrl;

    protected BackgroundImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public abstract void setPictureUrl(String pictureUrl);
}
