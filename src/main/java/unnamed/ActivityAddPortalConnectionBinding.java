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
    public Credentials mCredentials;
    public CurrentLine mCurrentLine;
    public Device mDevice;
    public Page mPage;
    public final Button firstButton;
    public final Button secondButton;
    public final TextInputEditText textInput;
    public final BuzzEditText firstEditText;
    public final BuzzTextInputEditText buzzTextInput;
    public final CheckBox checkBox;
    public final BuzzEditText secondEditText;

    public ActivityAddPortalConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button button2, TextInputEditText textInputEditText, BuzzEditText buzzEditText, BuzzTextInputEditText buzzTextInputEditText, CheckBox checkBox, BuzzEditText buzzEditText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = button;
        this.secondButton = button2;
        this.textInput = textInputEditText;
        this.firstEditText = buzzEditText;
        this.buzzTextInput = buzzTextInputEditText;
        this.checkBox = checkBox;
        this.secondEditText = buzzEditText2;
    }

    public static ActivityAddPortalConnectionBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAddPortalConnectionBinding bind(View view, Object obj) {
        return (ActivityAddPortalConnectionBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.activity_add_portal_connection);
    }

    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (ActivityAddPortalConnectionBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.activity_add_portal_connection, root, attachToRoot, obj);
    }

    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityAddPortalConnectionBinding inflate(LayoutInflater inflater, Object obj) {
        return (ActivityAddPortalConnectionBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.activity_add_portal_connection, null, false, obj);
    }

    public Credentials getCredentials() {
        return this.mCredentials;
    }

    public CurrentLine getCurrentLine() {
        return this.mCurrentLine;
    }

    public Device getDevice() {
        return this.mDevice;
    }

    public Page getPage() {
        return this.mPage;
    }

    public abstract void setCredentials(Credentials credentials);

    public abstract void setCurrentLine(CurrentLine currentLine);

    public abstract void setDevice(Device device);

    public abstract void setPage(Page page);
}
