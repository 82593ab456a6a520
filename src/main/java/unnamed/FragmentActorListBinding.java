/*
 * Data binding for the fragment_actor_list layout, exposing its ActorListView. The static bind and
 * inflate entry points forward to the deprecated overloads with a null component. Those overloads
 * hand the layout resource to ViewDataBinding.bind or inflateInternal and cast the result. The
 * view-based constructor finds the list by id and attaches the binding to the root. With no
 * variables or observed fields, every binding hook is empty or answers false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.activity.info.ActorListView;

public class FragmentActorListBinding extends ViewDataBinding {

    /**
     * Taken from root.findViewById, so it is null when the root holds no actor_list view.
     */
    public final ActorListView actorList;

    /**
     * Reading the holder field triggers class initialization of DataBindingUtil before binding.
     * The loaded value is never used.
     */
    public static FragmentActorListBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentActorListBinding bind(View view, Object obj) {
        // The component comes first and the view second; the cast throws ClassCastException if the
        // mapper builds some other binding for this layout.
        return (FragmentActorListBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.fragment_actor_list);
    }

    public static FragmentActorListBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentActorListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentActorListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.fragment_actor_list, null, false, obj);
    }

    public static FragmentActorListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentActorListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the inflated layout is added to viewGroup at once; with z false, viewGroup
        // only supplies layout parameters.
        return (FragmentActorListBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.fragment_actor_list, viewGroup, z, obj);
    }

    public FragmentActorListBinding(Object obj, View view, int i, ActorListView actorListView) {
        super(obj, view, i);
        this.actorList = actorListView;
    }

    /** The binding the vod module's mapper builds for fragment_actor_list: the list found by its id; no variables. */
    public FragmentActorListBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed local fields, matching onFieldChange, which always
        // answers false.
        this(component, root, 0, (ActorListView) root.findViewById(com.softbox.iptv.R.id.actor_list));
        // Clears the tag the inflated root carried before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are known, so every set request is reported as unhandled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
