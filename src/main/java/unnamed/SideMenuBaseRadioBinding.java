/*
 * Abstract data binding for the fragment_side_menu_base_radio layout. It holds the layout's text
 * view, linear layout and scroll view, plus title and groupName variables whose setters subclasses
 * implement. The overloads without a component pass null on to the deprecated ones, which look up
 * the binding by layout id through ViewDataBinding and cast it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class SideMenuBaseRadioBinding extends ViewDataBinding {
    
    public final TextView textView;
    /**
     * getTitle reads this field; because setTitle is abstract, a subclass must assign the field
     * for the getter to return the new value.
     */
    public String title;
    
    public final LinearLayout linearLayout;
    
    public final ScrollView scrollView;
    /**
     * Follows the same rule as title, through setGroupName and getGroupName.
     */
    public String groupName;
    
    public SideMenuBaseRadioBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, ScrollView scrollView) {
        super(obj, view, i);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
    }

    public static SideMenuBaseRadioBinding bind(View view) {
        // The read loads DataBindingUtil before binding; the local itself is unused.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    /**
     * z is the attachToParent flag and decides whether the inflated root is added to viewGroup.
     */
    public static SideMenuBaseRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static SideMenuBaseRadioBinding bind(View view, Object obj) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (SideMenuBaseRadioBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_side_menu_base_radio);
    }

    @Deprecated
    public static SideMenuBaseRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SideMenuBaseRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_side_menu_base_radio, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the root view is not added to any view
     * group.
     */
    public static SideMenuBaseRadioBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SideMenuBaseRadioBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SideMenuBaseRadioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_side_menu_base_radio, null, false, obj);
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getTitle() {
        return this.title;
    }

    public abstract void setGroupName(String str);

    public abstract void setTitle(String str);
}
