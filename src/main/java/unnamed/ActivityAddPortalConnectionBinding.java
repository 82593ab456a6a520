/*
 * Abstract data-binding class for the activity_add_portal_connection layout. It holds final
 * references to the layout's two buttons, four text fields and one checkbox, all passed in once
 * through the constructor. The static bind and inflate overloads hand a view or inflater to
 * ViewDataBinding together with this layout's resource id, then cast the result to this type. The
 * short overloads pass a null binding component. Four layout variables (credentials, current line,
 * device, page) are read through plain getters, but their setters are abstract, so assigning them
 * needs a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.BuzzEditText;
import com.quatetia.core.ui.views.BuzzTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddPortalConnectionBinding extends ViewDataBinding {
    /**
     * Layout variables returned by the getters below; nothing in this class assigns them, only
     * subclass implementations of the abstract setters can.
     */
    public Credentials mCredentials;
    public PortalModel mCurrentLine;
    public Device mDevice;
    public Page mPage;
    public final Button btnConnect;
    public final Button btnSave;
    public final TextInputEditText portalName;
    public final BuzzEditText userName;
    public final BuzzTextInputEditText portalUrl;
    public final CheckBox checkBox;
    public final BuzzEditText password;

    /**
     * Views must arrive in this exact order: connect button, save button, portal name, user name,
     * portal URL, checkbox, password. userName and password share the BuzzEditText type, so
     * swapping those two arguments still compiles but binds the wrong fields. _localFieldCount is
     * passed through unchanged to ViewDataBinding.
     */
    public ActivityAddPortalConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button button2, TextInputEditText textInputEditText, BuzzEditText buzzEditText, BuzzTextInputEditText buzzTextInputEditText, CheckBox checkBox, BuzzEditText buzzEditText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = button;
        this.btnSave = button2;
        this.portalName = textInputEditText;
        this.userName = buzzEditText;
        this.portalUrl = buzzTextInputEditText;
        this.checkBox = checkBox;
        this.password = buzzEditText2;
    }

    public static ActivityAddPortalConnectionBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Delegates to the deprecated overload with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAddPortalConnectionBinding bind(View view, Object obj) {
        // The cast holds only if the view was inflated from activity_add_portal_connection, since
        // that id selects which binding class ViewDataBinding produces.
        return (ActivityAddPortalConnectionBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.activity_add_portal_connection);
    }

    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        // attachToRoot decides whether the inflated layout is added to root; when it is false,
        // root can still supply layout parameters.
        return (ActivityAddPortalConnectionBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.activity_add_portal_connection, root, attachToRoot, obj);
    }

    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return (ActivityAddPortalConnectionBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.activity_add_portal_connection, null, false, obj);
    }

    public Credentials getCredentials() {
        return this.mCredentials;
    }

    public PortalModel getCurrentLine() {
        return this.mCurrentLine;
    }

    public Device getDevice() {
        return this.mDevice;
    }

    public Page getPage() {
        return this.mPage;
    }

    /**
     * All four setters are abstract, so setting a variable has an effect only through a subclass
     * implementation.
     */
    public abstract void setCredentials(Credentials credentials);

    public abstract void setCurrentLine(PortalModel currentLine);

    public abstract void setDevice(Device device);

    public abstract void setPage(Page page);
}
