/*
 * Typed data binding for the activity_password_request layout: it exposes the two buttons, the
 * label and the BuzzEditText, and holds a Channel that subclasses bind through setChannel. The
 * static bind and inflate entry points all end in ViewDataBinding with this one layout id; the
 * non-deprecated ones pass a null binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.BuzzEditText;
import com.softbox.iptv.R;

public abstract class PasswordRequestBinding extends ViewDataBinding {
    public final Button cancelButton;

    public Channel mChannel;
    public final Button okButton;
    public final BuzzEditText passwordInput;
    public final TextView passwordLabel;

    /**
     * Buttons arrive in ok-then-cancel order, unlike the field declarations, so swapping the first
     * two arguments would swap the buttons.
     */
    public PasswordRequestBinding(Object obj, View view, int i, Button button, Button button2, TextView textView, BuzzEditText buzzEditText) {
        super(obj, view, i);
        this.okButton = button;
        this.cancelButton = button2;
        this.passwordLabel = textView;
        this.passwordInput = buzzEditText;
    }

    public static PasswordRequestBinding bind(View view) {
        // Reading androidx.databinding.DataBindingUtil.mapper forces that class to initialize before binding. The value
        // itself is not used.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object) null);
    }

    public static PasswordRequestBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static PasswordRequestBinding bind(View view, Object obj) {
        return (PasswordRequestBinding) ViewDataBinding.bind(obj, view, R.layout.activity_password_request);
    }

    @Deprecated
    public static PasswordRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed as attach-to-parent; with true the inflated root is added to viewGroup.
        return (PasswordRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_password_request, viewGroup, z, obj);
    }

    @Deprecated
    public static PasswordRequestBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (PasswordRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_password_request, (ViewGroup) null, false, obj);
    }

    public static PasswordRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    /**
     * Returns whatever mChannel holds; setChannel is abstract, so whether it stores here depends
     * on the subclass.
     */
    public Channel getChannel() {
        return this.mChannel;
    }

    public abstract void setChannel(Channel channel);
}
