/*
 * Abstract data binding for the activity_app_menu layout. It holds the layout's LinearLayout,
 * three buttons and a PositionedRect args value. The static bind and inflate methods cast the
 * result of the library's generic binding calls, and a subclass must implement setArgs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class AppMenuBinding extends ViewDataBinding {
    public PositionedRect args;
    public final Button buttonOne;
    public final Button buttonThree;
    public final Button buttonTwo;
    public final LinearLayout menuLayout;

    public abstract void setArgs(PositionedRect positionedRect);

    /**
     * The deprecated overloads take the binding component object explicitly; the plain overloads
     * below pass null for it.
     */
    @Deprecated
    public static AppMenuBinding bind(View view, Object obj) {
        return (AppMenuBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.activity_app_menu);
    }

    @Deprecated
    public static AppMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (AppMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_app_menu, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static AppMenuBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (AppMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_app_menu, null, false, obj);
    }

    /**
     * Returns the args field, which stays null until something assigns it.
     */
    public PositionedRect getArgs() {
        return this.args;
    }

    public static AppMenuBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    /**
     * attachToParent decides whether the inflated root is added to viewGroup. With a null
     * viewGroup, as in the one-argument overload, the layout is inflated on its own.
     */
    public static AppMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static AppMenuBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * Only stores the views passed in; i goes to the base class along with the component object
     * and the root view.
     */
    public AppMenuBinding(Object obj, View view, int i, LinearLayout linearLayout, Button buttonOne, Button buttonTwo, Button buttonThree) {
        super(obj, view, i);
        this.menuLayout = linearLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
    }
}
