package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity;
import com.quatetia.core.stb.xcodes.strlines.StreamingLinesService;
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.util.EnumSet;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.EpgSettings;
import unnamed.EpgSource;
import unnamed.ItemOptionArgs;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** Adding a streaming line on its screen: URL, user, password and stream format are stored, and the line signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class AddStreamingLineTest {
    private static IptvStandIn server;
    private AppDatabase db;
    private ConnectionsTestApp app;

    @BeforeClass
    public static void start() throws Exception {
        server = new IptvStandIn();
    }

    @AfterClass
    public static void stop() {
        server.close();
    }

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.portals = new PortalDao(db);
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void savedLineSignsInWithItsUserAndPassword() throws Exception {
        AddStreamingLineActivity screen = Robolectric.buildActivity(AddStreamingLineActivity.class).setup().get();
        assertEquals("Streaming line #1", screen.binding.nameInput.getText().toString());
        screen.binding.urlInput.setText(server.baseUrl + "/");
        screen.binding.usernameInput.setText("alice");
        screen.binding.passwordInput.setText("secret");

        // The stream format toggle opens the option list; picking HLS shows it on the toggle.
        screen.binding.timeshiftToggle.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ActivityItemOptionList.class.getName(), picker.getComponent().getClassName());
        ItemOptionArgs options = picker.getParcelableExtra("args");
        assertEquals("HLS", options.items.get(2));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HLS", ((TextView) screen.binding.timeshiftToggle.findViewById(R.id.value)).getText().toString());

        screen.binding.submitButton.performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<EpgSettings> stored = app.portals.getPortalsByApiTypes(EnumSet.allOf(ResourceKey.class));
        assertEquals(1, stored.size());
        EpgSettings line = stored.get(0);
        assertEquals(ResourceKey.STREAMING_LINES, line.api);
        assertEquals("alice", line.login);
        assertEquals(StreamFormat.HLS, line.streamFormat);
        assertEquals(EpgSource.XML_EPG, line.epgSource);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .addQueryParameter("username", line.login).addQueryParameter("password", line.password).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        StreamingLinesService service = new Retrofit.Builder().baseUrl(line.url).client(client)
                .addConverterFactory(JacksonConverterFactory.create(
                        new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(StreamingLinesService.class);
        assertTrue(service.auth().blockingFirst().credentials.authenticated);
    }

    @Test
    public void aStoredLineWithoutUserDoesNotOpen() {
        EpgSettings line = new EpgSettings(0, "Line", server.baseUrl + "/", null, false, null, null, null, null, null, "secret",
                "0000", null, ResourceKey.STREAMING_LINES, null, false, null, java.time.Duration.ZERO, 3, 5, true, false, false,
                false, true, false, true, false, null, false, false, EpgSource.XML_EPG, false, null, null, null, null, null);
        app.portals.insert(line);
        Intent edit = new Intent(app, AddStreamingLineActivity.class)
                .putExtra("args", new unnamed.ConnectionLineArgs(line.id, line.name, line.url));
        try {
            Robolectric.buildActivity(AddStreamingLineActivity.class, edit).setup();
            org.junit.Assert.fail("opened a line without user");
        } catch (IllegalStateException expected) {
            assertEquals("Login not set", expected.getMessage());
        }
    }
}
