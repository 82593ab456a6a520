package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of partial_connection_grid_top_header, the header of the connection screens: the page title,
 * the logo and the server id (the connection's MAC). {@link ConnectionLineBinding} implements it.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    public final ImageView logo;

    public Device mDevice;

    public String mMacAddress;

    public Page mPage;

    protected BaseBinding2(Object bindingComponent, View root, int localFieldCount, ImageView logo) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
    }

    public abstract void setDevice(Device device);

    public abstract void setMacAddress(String macAddress);

    public abstract void setPage(Page page);
}
