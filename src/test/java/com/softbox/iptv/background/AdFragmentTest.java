package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.quatetia.core.ui.views.ads.AdFragment;
import java.time.Instant;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdInfo;
import unnamed.AdProvider;
import unnamed.AdViewModel;
import unnamed.AndroidInjectorHost;
import unnamed.Injector;

/** The ad banner: with no ad (the ads stand-in) or an expired one it stays hidden; the provider's ad shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdFragmentTest.App.class)
public class AdFragmentTest {

    /**
     * The host's part: an application that injects the fragment's view model, as the app component does; the app's
     * binding mapper binds its layout.
     */
    public static class App extends Application implements AndroidInjectorHost {
        static AdProvider provider = new AdProvider();

        @Override
        public Injector androidInjector() {
            return instance -> {
                ((AdFragment) instance).viewModel = new AdViewModel();
                ((AdFragment) instance).adProvider = provider;
            };
        }
    }

    private static int bannerWith(AdInfo... ads) {
        App.provider = new AdProvider(FlowKt.flowOf(ads));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdFragment fragment = new AdFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment.getView().getVisibility();
    }

    @Test
    public void bannerStaysHiddenWithoutAnAd() {
        assertEquals(View.GONE, bannerWith());
    }

    @Test
    public void theProvidersAdShowsUntilItsTimeEndsButAnExpiredOneDoesNot() {
        assertEquals(View.GONE, bannerWith(new AdInfo("http://localhost:9/ad.png", Instant.now().minusSeconds(1))));
        assertEquals(View.VISIBLE, bannerWith(new AdInfo("http://localhost:9/ad.png", Instant.now().plusSeconds(60))));
    }
}
