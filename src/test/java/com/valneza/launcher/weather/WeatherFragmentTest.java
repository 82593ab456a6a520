package com.valneza.launcher.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidInjectorHost;
import unnamed.FragmentWeatherBinding;
import unnamed.Injector;
import unnamed.WeatherClientImpl;
import unnamed.WeatherRefreshCoroutineKt;
import unnamed.WeatherUnit;

/** The launcher's weather row: fetched from the weather stand-in and shown in the asked units. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeatherFragmentTest.HostApp.class)
public class WeatherFragmentTest {
    /** Stands in for the app component: gives the fragment its weather client. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        @Override
        public Injector androidInjector() {
            return instance -> ((WeatherFragment) instance).setWeatherClientLazy(() -> new WeatherClientImpl(this));
        }
    }

    private static Process server, elsewhere;
    private static String baseUrl, elsewhereUrl;

    /** Starts the weather stand-in (its own places, or [places]); AppStartTest starts it too. */
    public static Process start(File places) throws Exception {
        File dir = new File("stubs/server/weather");
        if (!dir.isDirectory()) dir = new File("../stubs/server/weather");
        if (places == null) places = new File(dir, "places.csv");
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                new File(dir, "WeatherServer.java").getPath(), "0", places.getPath()).redirectErrorStream(true).start();
    }

    public static String url(Process p) throws Exception {
        String port = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        return "http://127.0.0.1:" + Integer.parseInt(port.trim()) + "/data/2.5/";
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = start(null);
        // A geo-IP answer for a place the weather service does not know.
        File places = File.createTempFile("places", ".csv");
        places.deleteOnExit();
        java.nio.file.Files.writeString(places.toPath(), "127.0.0.1,Atlantis,Nowhere,0.0,-30.0,290.0,01d\n");
        elsewhere = start(places);
        baseUrl = url(server);
        elsewhereUrl = url(elsewhere);
    }

    @AfterClass
    public static void stopStandIn() {
        server.destroy();
        elsewhere.destroy();
    }

    @Before
    public void resetSharedWeather() {
        WeatherFragment.Companion.setSharedModel(null);
        WeatherFragment.Companion.setUnits(WeatherUnit.UNSET);
    }

    private static WeatherFragment fragment;
    private static org.robolectric.android.controller.ActivityController<FragmentActivity> host;

    /** Ends the test's screen, so that a fetch it left running is cancelled before the next test reads the shared model. */
    @org.junit.After
    public void closeScreen() {
        if (host != null) host.pause().stop().destroy();
        host = null;
    }

    private static FragmentWeatherBinding show(String weatherUrl, String geoIpUrl, long waitMillis) throws InterruptedException {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Settings.Global.putString(app.getContentResolver(), WeatherClientImpl.WEATHER_URL_SETTING, weatherUrl);
        Settings.Global.putString(app.getContentResolver(), WeatherClientImpl.GEOIP_URL_SETTING, geoIpUrl);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        fragment = new WeatherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end && fragment.getBinding().getModel() == null) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return fragment.getBinding();
    }

    @Test
    public void showsTheWeatherOfTheBoxsCity() throws Exception {
        FragmentWeatherBinding binding = show(baseUrl, baseUrl, 30000);
        assertEquals("Vienna", binding.city.getText().toString());
        assertEquals("15°C", binding.temperature.getText().toString());
    }

    @Test
    public void showsImperialUnitsWhenSet() throws Exception {
        WeatherFragment.Companion.setUnits(WeatherUnit.IMPERIAL);
        FragmentWeatherBinding binding = show(baseUrl, baseUrl, 30000);
        assertEquals("59°F", binding.temperature.getText().toString());
    }

    @Test
    public void withoutNetworkNothingIsShown() throws Exception {
        String closed = "http://127.0.0.1:9/";
        FragmentWeatherBinding binding = show(closed, closed, 1500);
        assertNull(binding.getModel());
        assertEquals("", binding.temperature.getText().toString());
        assertNull(WeatherFragment.Companion.getSharedModel());
    }

    @Test
    public void anUnknownCityShowsNothing() throws Exception {
        FragmentWeatherBinding binding = show(baseUrl, elsewhereUrl, 3000);
        assertNull(binding.getModel());
        assertNull(WeatherFragment.Companion.getSharedModel());
    }

    private static void refresh(CoroutineScope launchScope, CoroutineScope scope) throws InterruptedException {
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, cont) -> WeatherRefreshCoroutineKt.weatherRefreshCoroutine(fragment, launchScope, scope, cont));
        for (long end = System.currentTimeMillis() + 10000; !job.isCompleted() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aLockedLocationIsShownInsteadOfTheBoxsCity() throws Exception {
        android.content.ContentResolver settings = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Global.putInt(settings, "location_locked", 1);
        Settings.Global.putString(settings, "location_locked_city", "Lisbon");
        Settings.Global.putString(settings, "location_locked_country", "Portugal");
        Settings.Global.putFloat(settings, "location_locked_lat", 38.72f);
        Settings.Global.putFloat(settings, "location_locked_lon", -9.14f);
        FragmentWeatherBinding binding = show(baseUrl, "http://127.0.0.1:9/", 0);
        refresh(GlobalScope.INSTANCE, GlobalScope.INSTANCE);
        assertEquals("Lisbon", binding.city.getText().toString());
        assertEquals("Lisbon", WeatherFragment.Companion.getSharedModel().getLocation().city);
    }

    @Test
    public void withoutNetworkNoLocationIsFoundAndTheRefreshEndsWithoutRetry() throws Exception {
        String closed = "http://127.0.0.1:9/";
        FragmentWeatherBinding binding = show(closed, closed, 0);
        CoroutineScope launchScope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        refresh(launchScope, launchScope);
        assertFalse(JobKt.getJob(launchScope.getCoroutineContext()).isCancelled());
        assertNull(binding.getModel());
        assertNull(WeatherFragment.Companion.getSharedModel());
    }
}
