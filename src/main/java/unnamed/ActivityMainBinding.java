/*
 * Data-binding wrapper for the activity_main layout. The public bind and inflate entry points
 * first touch the library's mapper, then hand off to the deprecated overloads. Those pass an
 * optional binding component to ViewDataBinding together with the activity_main layout id. The
 * returned object is cast to this abstract type, so the binding produced for that layout id must
 * extend it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quatetia.core.player.impl.views.VideoPlayerView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Set from the first FrameLayout constructor argument; the other views given to the
     * constructor are not stored here.
     */
    public final FrameLayout rootLayout;

    public static ActivityMainBinding bind(View view) {
        // Reading androidx.databinding.DataBindingUtil.mapper initializes that holder class before binding.
        DataBinderMapperImpl binderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    /**
     * z is the attach-to-parent flag, handed to inflateInternal with viewGroup as the parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl binderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object obj) {
        return (ActivityMainBinding) ViewDataBinding.bind(obj, view, com.softbox.iptv.R.layout.activity_main);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_main, viewGroup, z, obj);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl binderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_main, null, false, obj);
    }

    public ActivityMainBinding(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView, FrameLayout frameLayout, FrameLayout frameLayout2, Toolbar toolbar, VideoPlayerView videoPlayerView) {
        super(obj, view, localFieldCount);
        this.rootLayout = frameLayout;
    }
}
