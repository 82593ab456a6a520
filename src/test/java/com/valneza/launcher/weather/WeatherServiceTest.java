package com.valneza.launcher.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiResult;
import unnamed.GeoIpResponse;
import unnamed.WeatherClientImpl;
import unnamed.WeatherResponse;
import unnamed.WeatherUnit;

/** The weather row's two services against the weather stand-in (stubs/server/weather). */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {
    private static Process server;
    private static String baseUrl;

    @BeforeClass
    public static void startStandIn() throws Exception {
        File dir = new File("stubs/server/weather");
        if (!dir.isDirectory()) dir = new File("../stubs/server/weather");
        String java = System.getProperty("java.home") + "/bin/java";
        server = new ProcessBuilder(java, new File(dir, "WeatherServer.java").getPath(), "0",
                new File(dir, "places.csv").getPath()).redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        baseUrl = "http://127.0.0.1:" + Integer.parseInt(port.trim()) + "/data/2.5/";
    }

    @AfterClass
    public static void stopStandIn() {
        server.destroy();
    }

    private static ApiResult<WeatherResponse> weather(WeatherService service, double lat, double lon, WeatherUnit units)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                service.getWeatherForCoordinates("test-key", lat, lon, "json", units.getApiValue(), null, cont));
    }

    @Test
    public void findsTheCityAndItsWeatherInTheAskedUnits() throws Exception {
        WeatherClientImpl client = new WeatherClientImpl(baseUrl, baseUrl);
        // "/json" resolves against the host, not under the base path.
        ApiResult<GeoIpResponse> city = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client.getGeoIpService().getCityData(cont));
        assertTrue(city.getError(), city.isSuccessful());
        assertEquals("Vienna", city.getBody().getCity());

        GeoIpResponse at = city.getBody();
        ApiResult<WeatherResponse> metric = weather(client.getWeatherService(), at.getLatitude(), at.getLongitude(), WeatherUnit.METRIC);
        ApiResult<WeatherResponse> imperial = weather(client.getWeatherService(), at.getLatitude(), at.getLongitude(), WeatherUnit.IMPERIAL);
        assertEquals(15.0, metric.getBody().getMain().getTemp(), 0.01);
        assertEquals(59.0, imperial.getBody().getMain().getTemp(), 0.01);
        assertEquals("01d", metric.getBody().getWeather().get(0).getIcon());
    }

    @Test
    public void unknownCityAndNoNetworkEndAsUnsuccessfulResults() throws Exception {
        ApiResult<WeatherResponse> unknown = weather(new WeatherClientImpl(baseUrl, baseUrl).getWeatherService(), 0, 0, WeatherUnit.METRIC);
        assertFalse(unknown.isSuccessful());
        assertNull(unknown.getBody());

        String closed = "http://127.0.0.1:9/";
        ApiResult<WeatherResponse> offline = weather(new WeatherClientImpl(closed, closed).getWeatherService(), 48.21, 16.37, WeatherUnit.METRIC);
        assertFalse(offline.isSuccessful());
    }
}
