package com.quatetia.core.module.vod.activity.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityClassName;
import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.CategoryRepository;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LoadingAnimationFactory;
import unnamed.PasswordManager;
import unnamed.ProviderSettings;
import unnamed.PvrUtils;
import unnamed.RepositoryModule;
import unnamed.ServiceModule;
import unnamed.ViewModelFactoryBase;
import unnamed.VodGridActivityArgs;
import unnamed.VodUtilsImpl;
import unnamed.WorkerModule;

/**
 * The VOD grid opened (activity, its fragment and the grid's load, as the app's graph injects them) while no
 * connection is signed in: the empty content source is not available, so the screen says so and shows no rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VodGridActivityTest.HostApp.class)
public class VodGridActivityTest {

    /** The host's part: the app's graph, and a loading animation that shows nothing (none is bound yet). */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppComponent component;

        @Override
        public void onCreate() {
            super.onCreate();
            if (!Fresco.hasBeenInitialized()) Fresco.initialize(this, null, null, false);
            try {
                WorkManager.getInstance(this);
            } catch (IllegalStateException notYet) {
                WorkManager.initialize(this, new Configuration.Builder().setExecutor(Runnable::run).build());
            }
            String main = MainActivity.class.getName();
            component = new AppComponent(new ApplicationModule(27), new RepositoryModule(27), new ServiceModule(21),
                    new WorkerModule(), new PvrUtils(), new ViewModelFactoryBase(), this, "eth0", main, new ActivityClassName(main));
        }

        @Override
        public Injector androidInjector() {
            LoadingAnimationFactory noAnimation = new LoadingAnimationFactory() {
                @Override
                public void show(Activity activity) {
                }

                @Override
                public void dismiss(Activity activity) {
                }

                @Override
                public void showMessage(Activity activity, int message) {
                }
            };
            return instance -> {
                if (instance instanceof VodGridActivity) {
                    VodGridActivity screen = (VodGridActivity) instance;
                    screen.apiResolver = (ApiResolver) component.apiResolverProvider.get();
                    screen.keyMapper = new KeyMapper();
                    screen.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                    screen.loadingAnimationFactoryLazy = () -> noAnimation;
                    screen.passwordManager = (PasswordManager) component.passwordManagerProvider.get();
                    screen.tmdbProviderLazy = component.tmdbProviderProvider::get;
                    screen.providerSettings = (ProviderSettings) component.providerSettingsProvider.get();
                } else {
                    VodGridFragment grid = (VodGridFragment) instance;
                    grid.api = (ApiResolver) component.apiResolverProvider.get();
                    grid.keyMapper = new KeyMapper();
                    grid.loadingAnimationFactoryLazy = () -> noAnimation;
                    grid.movieInfoLoaderLazy = component.movieInfoLoaderProvider::get;
                    grid.vodUtilsLazy = VodUtilsImpl::new;
                    grid.categoryRepositoryLazy = component.categoryRepositoryProvider::get;
                    grid.movieRepositoryLazy = component.movieRepositoryProvider::get;
                    grid.vodFavoriteUtils = AppComponent.provideVodFavoriteUtils(component);
                }
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void close() {
        ((AppDatabase) app.component.databaseProvider.get()).close();
    }

    @Test
    public void withoutASignedInConnectionTheGridSaysVodIsNotAvailable() throws Exception {
        // The graph reads the database as it builds the resolver, which the app's database refuses on the main thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> app.component.apiResolverProvider.get()).get();
        worker.shutdown();
        Intent intent = new Intent(app, VodGridActivity.class).putExtra("args", new VodGridActivityArgs(2, 9));
        VodGridActivity screen = Robolectric.buildActivity(VodGridActivity.class, intent).setup().get();
        String expected = app.getString(com.softbox.iptv.R.string.vod_msg_portal_unavailable);
        for (int i = 0; i < 500 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.getFragment().mRowAdapter.size());
    }
}
