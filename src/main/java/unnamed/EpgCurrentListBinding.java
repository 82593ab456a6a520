/*
 * Abstract data binding for the current EPG list layout, holding a ProgramList and a high flag as
 * bindable variables. The non-deprecated bind and inflate entry points read the data binding
 * mapper, then delegate to deprecated overloads with a null binding component. Those overloads
 * call ViewDataBinding with the fixed layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class EpgCurrentListBinding extends ViewDataBinding {
    /**
     * Both fields hold whatever the abstract setters store, and the getters return them unchanged.
     */
    public ProgramList programs;
    public boolean high;

    public EpgCurrentListBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static EpgCurrentListBinding bind(View view) {
        // Reading the static field makes DataBindingUtil initialise before binding. The local
        // itself is never read.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, (Object) null);
    }

    public static EpgCurrentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with a null component, and attachToParent decides whether the inflated root is
        // added to viewGroup.
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    public boolean getHigh() {
        return high;
    }

    public ProgramList getPrograms() {
        return programs;
    }

    public abstract void setHigh(boolean high);

    public abstract void setPrograms(ProgramList programs);

    @Deprecated
    public static EpgCurrentListBinding bind(View view, Object obj) {
        // The result is cast to this type, so a binding of another class throws
        // ClassCastException.
        return (EpgCurrentListBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.view_epg_current_list);
    }

    @Deprecated
    public static EpgCurrentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (EpgCurrentListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.view_epg_current_list, viewGroup, attachToParent, obj);
    }

    public static EpgCurrentListBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static EpgCurrentListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and never attaches, so no parent layout params apply to the
        // root.
        return (EpgCurrentListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.view_epg_current_list, (ViewGroup) null, false, obj);
    }
}
