package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** Binding of view_footer_modern (FooterModern): the footer's labels and separators bound to its FooterModel. */
public abstract class FooterModernBinding extends ViewDataBinding {
    protected FooterModel mModel;

    protected FooterModernBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FooterModernBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FooterModernBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.view_footer_modern, parent, attachToParent, null);
    }

    public FooterModel getModel() {
        return mModel;
    }

    public abstract void setModel(FooterModel model);
}
