package com.valneza.launcher.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Coordinates;
import unnamed.LocationInfo;
import unnamed.SharedWeatherModel;
import unnamed.WeatherModel;
import unnamed.WeatherUnit;
import unnamed.WeatherUnitManager;

/** When the cached weather is used again and when the unit setting drops it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherUnitManagerTest {
    private final WeatherUnitManager manager = new WeatherUnitManager();
    private final LocationInfo vienna = new LocationInfo(new Coordinates(48.21, 16.37), "Austria", "Vienna");

    private boolean stale(LocationInfo location) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.isCacheStale(location, cont));
    }

    private void cache(Instant at) {
        WeatherModel model = new WeatherModel("Austria", "Vienna", 15.0, WeatherUnit.METRIC, "01d");
        WeatherFragment.Companion.setSharedModel(new SharedWeatherModel(model, vienna, at));
    }

    @Test
    public void unreadableSettingFallsBackToMetricAndDropsWeatherOfOtherUnits() throws Exception {
        WeatherFragment.Companion.setUnits(WeatherUnit.IMPERIAL);
        cache(Instant.now());
        // The unit setting is unset or unreadable here: the unit falls back to metric and the cache goes.
        assertTrue(stale(vienna));
        assertEquals(WeatherUnit.METRIC, WeatherFragment.Companion.getUnits());
        assertNull(WeatherFragment.Companion.getSharedModel());
    }

    @Test
    public void cacheIsReusedForHalfAnHourAtTheSamePlace() throws Exception {
        WeatherFragment.Companion.setUnits(WeatherUnit.METRIC);
        cache(Instant.now().minus(20, ChronoUnit.MINUTES));
        assertFalse(stale(vienna));
        assertTrue(stale(new LocationInfo(new Coordinates(38.72, -9.14), "Portugal", "Lisbon")));
        cache(Instant.now().minus(31, ChronoUnit.MINUTES));
        assertTrue(stale(vienna));
    }
}
