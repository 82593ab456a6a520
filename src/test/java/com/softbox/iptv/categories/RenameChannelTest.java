package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;

import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import java.time.Instant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityRenameChannelBinding;
import unnamed.AndroidInjectorHost;
import unnamed.AspectRatio;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelRepositoryImpl;
import unnamed.DataBinderMapper;
import unnamed.Injector;
import unnamed.RenameArguments;
import unnamed.RenameChannelContract;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The rename-channel dialog (the organise-categories screen's red key): a typed name becomes the channel's name; reset gives back its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RenameChannelTest.HostApp.class)
public class RenameChannelTest {

    /** The host's part: the theme and the channel repository over an in-memory app database; maps the dialog's layout to its binding. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        ChannelRepositoryImpl channels;

        @Override
        public void onCreate() {
            super.onCreate();
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
            channels = new ChannelRepositoryImpl(null, db, () -> null);
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    return layoutId == R.layout.activity_rename_channel ? new ActivityRenameChannelBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                RenameChannelActivity dialog = (RenameChannelActivity) instance;
                dialog.themeManager = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DEFAULT);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                dialog.channelRepository = () -> channels;
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void close() {
        app.db.close();
    }

    private long channel(long portalId, long remoteId, String name) {
        ((ChannelDaoImpl) app.db.channelDao()).insert(new DBChannel(0, portalId, remoteId, "10", (int) remoteId, name, null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
        return app.channels.getChannelByPortalAndChannelId(portalId, remoteId).getId();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private RenameChannelActivity open(long channelId) {
        Intent intent = new RenameChannelContract().createIntent(app, new RenameArguments(channelId));
        return Robolectric.buildActivity(RenameChannelActivity.class, intent).setup().get();
    }

    @Test
    public void theTypedNameBecomesTheChannelsNameAndResetGivesBackItsOwn() throws InterruptedException {
        long id = channel(3, 101, "BBC One HD");
        RenameChannelActivity dialog = open(id);
        EditText name = dialog.findViewById(R.id.name_input);
        waitFor(() -> name.getText().toString().equals("BBC One HD"));
        assertEquals("BBC One HD", ((TextView) dialog.findViewById(R.id.channel_name)).getText().toString());

        name.setText("BBC One");
        dialog.findViewById(R.id.save).performClick();
        waitFor(dialog::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertTrue(new RenameChannelContract().parseResult(shadowOf(dialog).getResultCode(), null));
        DBChannel renamed = app.channels.getChannelById(id);
        assertEquals("BBC One", renamed.getName());
        assertEquals("BBC One HD", renamed.getOriginalName());

        RenameChannelActivity again = open(id);
        EditText field = again.findViewById(R.id.name_input);
        waitFor(() -> field.getText().toString().equals("BBC One"));
        again.findViewById(R.id.cancel).performClick();
        waitFor(again::isFinishing);
        assertNull(app.channels.getChannelById(id).getCustomName());
        assertEquals("BBC One HD", app.channels.getChannelById(id).getName());
    }

    @Test
    public void anEmptyNameIsStoredAsTypedNotAsAReset() throws InterruptedException {
        long id = channel(3, 102, "CNN");
        RenameChannelActivity dialog = open(id);
        EditText name = dialog.findViewById(R.id.name_input);
        waitFor(() -> name.getText().toString().equals("CNN"));
        name.setText("");
        dialog.findViewById(R.id.save).performClick();
        waitFor(dialog::isFinishing);
        assertEquals("", app.channels.getChannelById(id).getCustomName());
        assertEquals("", app.channels.getChannelById(id).getName());
    }

    @Test
    public void aNameCountsAsTakenOnlyForAnotherChannelOfTheSamePortal() throws Exception {
        long news = channel(3, 1, "News");
        long sport = channel(3, 2, "Sport");
        long otherPortal = channel(4, 1, "Music");
        assertTrue(exists(sport, "News"));
        assertFalse(exists(news, "News"));
        assertFalse(exists(news, "Music"));
        assertFalse(exists(otherPortal, "Sport"));
        assertFalse(exists(news, null));
    }

    private boolean exists(long excludeId, String name) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.channels.channelExists(excludeId, name, continuation));
    }

    @Test(expected = IllegalArgumentException.class)
    public void withoutArgumentsTheDialogDoesNotOpen() {
        Robolectric.buildActivity(RenameChannelActivity.class, new Intent()).setup();
    }
}
