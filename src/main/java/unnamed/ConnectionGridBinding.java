/*
 * Abstract data-binding class for the activity_connection_grid layout. It keeps the view
 * references handed to its constructor and four bound variables: page, currentLine,
 * webConnectionInfo and device. The concrete subclass implements the setters for those variables.
 * The static bind and inflate overloads without a component object delegate to the deprecated
 * overloads with a null component. Those overloads call ViewDataBinding.bind or inflateInternal
 * with the layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.activities.settings.grid.GridRecyclerView;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.softbox.iptv.R;

public abstract class ConnectionGridBinding extends ViewDataBinding {

    public Page page;

    public LineModel currentLine;

    public RemoteConfigResult webConnectionInfo;

    public Device device;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final GridRecyclerView grid;

    public final FooterModern footer;

    public final TextView textView;

    /**
     * secondText is the one text view kept, under the name textView; the layouts, grid and footer
     * are stored as given.
     */
    public ConnectionGridBinding(Object obj, View view, int i, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, GridRecyclerView grid, FooterModern footer, ImageView firstImage, TextView firstText, TextView secondText, ImageView secondImage) {
        super(obj, view, i);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.grid = grid;
        this.footer = footer;
        this.textView = secondText;
    }

    public static ConnectionGridBinding bind(View view) {
        // Reading the static field makes sure DataBindingUtil is initialized before binding.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    public static ConnectionGridBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Delegates with a null component object and no parent group.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ConnectionGridBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // gets no layout params from a parent.
        return (ConnectionGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connection_grid, null, false, obj);
    }

    public LineModel getCurrentLine() {
        return currentLine;
    }

    public Device getDevice() {
        return device;
    }

    public Page getPage() {
        return page;
    }

    public RemoteConfigResult getWebConnectionInfo() {
        return webConnectionInfo;
    }

    /**
     * The concrete subclass implements these four setters; the getters above only read the public
     * fields, which this class never writes itself.
     */
    public abstract void setCurrentLine(LineModel lineModel);

    public abstract void setDevice(Device device);

    public abstract void setPage(Page page);

    public abstract void setWebConnectionInfo(RemoteConfigResult remoteConfigResult);

    @Deprecated
    public static ConnectionGridBinding bind(View view, Object obj) {
        // The cast assumes that the binding created for this layout id is a ConnectionGridBinding
        // subclass.
        return (ConnectionGridBinding) ViewDataBinding.bind(obj, view, R.layout.activity_connection_grid);
    }

    public static ConnectionGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static ConnectionGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // When attachToRoot is true, the inflated root is added to viewGroup.
        return (ConnectionGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connection_grid, viewGroup, attachToRoot, obj);
    }
}
