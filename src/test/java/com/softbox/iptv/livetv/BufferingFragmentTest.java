package com.softbox.iptv.livetv;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import com.softbox.iptv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AndroidInjectorHost;
import unnamed.BufferingFragment;
import unnamed.DataBinderMapper;
import unnamed.FragmentBufferingAnimationBinding;
import unnamed.Injector;

/** The buffering fragment shows its animation once attached (it had set it before its view was made). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BufferingFragmentTest.App.class)
public class BufferingFragmentTest {

    /** The host's part: an injector for the fragment (it is injected with nothing) and the player mapper's binding. */
    public static class App extends Application implements AndroidInjectorHost {
        @Override
        public void onCreate() {
            super.onCreate();
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    return layoutId == R.layout.fragment_buffering_animation ? new FragmentBufferingAnimationBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            return instance -> { };
        }
    }

    @Test
    public void showsTheBufferingAnimation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BufferingFragment fragment = new BufferingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "buffering").commitNow();
        ImageView image = fragment.requireView().findViewById(R.id.buffering_image);
        assertTrue(image.getDrawable() instanceof AnimationDrawable);
    }

    @Test
    public void showsTheBufferingAnimationInAContainer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BufferingFragment fragment = new BufferingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ImageView image = fragment.requireView().findViewById(R.id.buffering_image);
        assertTrue(image.getDrawable() instanceof AnimationDrawable);
    }
}
