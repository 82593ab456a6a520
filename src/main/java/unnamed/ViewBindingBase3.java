package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;

/** Binding of fragment_vod_header_modern (CategoryHeaderBinding): the VOD screens' header, its title and clock. */
public abstract class ViewBindingBase3 extends ViewDataBinding {
    public final TextView titleView;
    public final ViewModernClock clockView;
    protected CategoryHeader header;
    protected boolean hideCategoryName;

    protected ViewBindingBase3(Object bindingComponent, View root, int localFieldCount, TextView titleView, ViewModernClock clockView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.clockView = clockView;
    }

    public CategoryHeader getHeader() {
        return header;
    }

    public boolean getHideCategoryName() {
        return hideCategoryName;
    }

    public abstract void setHeader(CategoryHeader header);

    public abstract void setHideCategoryName(boolean hideCategoryName);
}
