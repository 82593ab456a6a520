package com.softbox.iptv.connections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity;
import com.quatetia.core.ui.activities.ActivityPortalError;
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;
import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiManager;
import unnamed.PortalError;
import unnamed.LineModel;
import unnamed.PortalErrorArgs;
import unnamed.PortalDao;
import unnamed.AppVisibilityHandler;
import unnamed.PortalHelperImpl;
import unnamed.PortalPasswordAction;
import unnamed.PortalPasswordArgs;
import unnamed.ResourceKey;
import unnamed.StreamingLineProviderTest;

/** The connection grid lists the saved streaming lines; a card's red key, remove and its dialog drop its row and card;
 * lock asks for the card's password (the password screen then toggles it); a connection failure shows its error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionsTestApp.class)
public class ConnectionGridTest {
    private AppDatabase db;
    private ConnectionsTestApp app;

    @Before
    public void openDatabase() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        app.portals = new PortalDao(db);
        for (long id = 1; id <= 2; id++) {
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "insert into portals (id, name, portal_url, portal_api) values (?, ?, ?, 'streaming_lines')",
                    new Object[] {id, "Line " + id, "http://127.0.0.1:8080/" + id});
        }
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private static List<String> cards(ConnectionGridActivity screen, int count) throws InterruptedException {
        for (int i = 0; i < 200 && screen.binding.grid.getAdapter().getItemCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        for (LineModel line : screen.binding.grid.getAdapter().getCurrentList()) {
            names.add(line.name);
        }
        return names;
    }

    @Test
    public void listsTheSavedLinesAndRemovesOne() throws Exception {
        ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class).setup().get();
        // The streaming lines tab (the window's first focus goes to the portals tab here).
        screen.binding.thirdLayout.requestFocus();
        assertEquals(List.of(app.getString(R.string.connection_line_btn_add_streaming_line), "Line 1", "Line 2"), cards(screen, 3));

        View card = screen.binding.grid.getLayoutManager().findViewByPosition(1);
        card.requestFocus();
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
        ShadowActivity.IntentForResult menu = shadowOf(screen).getNextStartedActivityForResult();
        ActivityItemOptionList options = Robolectric.buildActivity(ActivityItemOptionList.class, menu.intent).setup().get();
        options.binding.option1Button.performClick();
        shadowOf(screen).receiveResult(menu.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        ActivityRemoveConnectionLineDialog dialog =
                Robolectric.buildActivity(ActivityRemoveConnectionLineDialog.class, asked.intent).setup().get();
        dialog.findViewById(R.id.btn_remove).performClick();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        assertEquals(List.of(app.getString(R.string.connection_line_btn_add_streaming_line), "Line 2"), cards(screen, 2));
        assertEquals(1, app.portals.getPortalsByApiTypes(EnumSet.of(ResourceKey.STREAMING_LINES)).size());
    }

    @Test
    public void theLockOptionAsksForTheCardsPassword() throws Exception {
        ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class).setup().get();
        screen.binding.thirdLayout.requestFocus();
        cards(screen, 3);
        View card = screen.binding.grid.getLayoutManager().findViewByPosition(2);
        card.requestFocus();
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
        ShadowActivity.IntentForResult menu = shadowOf(screen).getNextStartedActivityForResult();
        ActivityItemOptionList options = Robolectric.buildActivity(ActivityItemOptionList.class, menu.intent).setup().get();
        options.binding.option2Button.performClick();
        shadowOf(screen).receiveResult(menu.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());

        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ActivityPortalPassword.class.getName(), asked.getComponent().getClassName());
        PortalPasswordArgs args = asked.getParcelableExtra("args", PortalPasswordArgs.class);
        assertEquals(2L, args.portalId);
        assertEquals(PortalPasswordAction.TOGGLE_LOCK, args.action);
    }

    @Test
    public void aConnectionFailureItIsOpenedWithShowsTheErrorScreen() {
        Intent intent = new Intent(app, ConnectionGridActivity.class).putExtra("args",
                new PortalError(new UnknownHostException("Unable to resolve host \"no.such.host\""), 2L));
        ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class, intent).setup().get();

        Intent shown = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ActivityPortalError.class.getName(), shown.getComponent().getClassName());
        PortalErrorArgs args = shown.getParcelableExtra("args", PortalErrorArgs.class);
        assertEquals(2L, args.portalId);
        assertEquals("Unable to resolve host \"no.such.host\"", args.message);
    }

    @Test
    public void theGreenKeySignsTheCardsLineInAndOpensTheTvScreen() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            // Line 3 is the stand-in's account; the grid connects through the injected PortalHelperImpl.
            ApiManager manager = StreamingLineProviderTest.signIn(db, server.baseUrl + "/", "demo", "demo123");
            app.portalHelper = new PortalHelperImpl(manager, () -> null, new AppVisibilityHandler());
            ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class).setup().get();
            screen.binding.thirdLayout.requestFocus();
            cards(screen, 4);
            View card = screen.binding.grid.getLayoutManager().findViewByPosition(3);
            card.requestFocus();
            card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
            for (int i = 0; i < 250 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("com.obretix.mygicaiptv.MainActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals(3L, manager.getCurrentPortalId());
        } finally {
            app.portalHelper = null;
        }
    }

    @Test
    public void okOnACardOpensItsEditorOnTheStoredLine() throws Exception {
        db.getOpenHelper().getWritableDatabase().execSQL("update portals set login = 'alice', password = 'secret' where id = 2");
        ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class).setup().get();
        screen.binding.thirdLayout.requestFocus();
        cards(screen, 3);
        screen.binding.grid.getLayoutManager().findViewByPosition(2).performClick();

        Intent editor = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddStreamingLineActivity.class.getName(), editor.getComponent().getClassName());
        AddStreamingLineActivity edit = Robolectric.buildActivity(AddStreamingLineActivity.class, editor).setup().get();
        assertEquals("Line 2", edit.binding.nameInput.getText().toString());
        assertEquals("http://127.0.0.1:8080/2", edit.binding.urlInput.getText().toString());
        assertEquals("alice", edit.binding.usernameInput.getText().toString());
    }

    @Test
    public void aLineWhoseServerDoesNotAnswerShowsTheErrorScreen() throws Exception {
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        app.portalHelper = new PortalHelperImpl(StreamingLineProviderTest.signIn(db, "http://127.0.0.1:" + closedPort + "/", "demo", "demo123"),
                () -> null, new AppVisibilityHandler());
        try {
            ConnectionGridActivity screen = Robolectric.buildActivity(ConnectionGridActivity.class).setup().get();
            screen.binding.thirdLayout.requestFocus();
            cards(screen, 4);
            View card = screen.binding.grid.getLayoutManager().findViewByPosition(3);
            card.requestFocus();
            card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
            ShadowActivity.IntentForResult shown = null;
            for (int i = 0; i < 250 && (shown = shadowOf(screen).getNextStartedActivityForResult()) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(ActivityPortalError.class.getName(), shown.intent.getComponent().getClassName());
            PortalErrorArgs args = shown.intent.getParcelableExtra("args", PortalErrorArgs.class);
            assertEquals(3L, args.portalId);
            org.junit.Assert.assertTrue(args.message, args.message.startsWith("java.net.ConnectException"));
        } finally {
            app.portalHelper = null;
        }
    }
}
