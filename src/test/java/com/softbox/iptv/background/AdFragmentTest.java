package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import com.softbox.iptv.R;
import com.quatetia.core.ui.views.ads.AdFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdFragmentBinding;
import unnamed.AdViewModel;
import unnamed.AndroidInjectorHost;
import unnamed.DataBinderMapper;
import unnamed.Injector;

/** The ad banner: with no ad provider (the ads stand-in) the fragment opens and its banner stays hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdFragmentTest.App.class)
public class AdFragmentTest {

    /**
     * The host's part: an application that injects the fragment's view model, as the app component does, and
     * binds its layout (the core.ui module mapper that holds it is not in the build yet).
     */
    public static class App extends Application implements AndroidInjectorHost {
        @Override
        public void onCreate() {
            super.onCreate();
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    return layoutId == R.layout.ad_fragment ? new AdFragmentBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            return instance -> ((AdFragment) instance).viewModel = new AdViewModel();
        }
    }

    @Test
    public void bannerStaysHiddenWithoutAnAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdFragment fragment = new AdFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.getView().getVisibility());
    }
}
