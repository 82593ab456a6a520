package com.softbox.iptv.epg;

import android.app.Application;

import androidx.room.Room;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.overlays.OverlayMessageActivity;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import unnamed.AndroidInjectorHost;
import unnamed.BuzzRpcManager;
import unnamed.Injector;
import unnamed.ReminderStore;
import unnamed.ServerMessagesHandler;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The host's part for the EPG screens under test: injects what the app component injects in the app. */
public class EpgTestApp extends Application implements AndroidInjectorHost {
    final ThemeManagerImpl themeManager = new ThemeManagerImpl(new ThemePreferences() {
        @Override
        public ThemeState getState() {
            return new ThemeState(ThemeColor.DARK_BLUE);
        }

        @Override
        public void setTheme(ThemeColor theme) {
        }
    });

    private AppDatabase reminders;

    /** What a test injects into the other screens (the app component's part for them). */
    static Injector screens = instance -> { };

    @Override
    public void onCreate() {
        super.onCreate();
        // As the app's BuzzAppBase does: the catch-up page shows the channel's logo (a SimpleDraweeView).
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(this, null, null, false);
    }

    @Override
    public Injector androidInjector() {
        return instance -> {
            if (instance instanceof OverlayMessageActivity) {
                ((OverlayMessageActivity) instance).themeManager = themeManager;
                return;
            }
            // The main screen's server messages and reminder overlay (a test's screens may set others).
            if (instance instanceof MainActivity) {
                ((MainActivity) instance).serverMessagesHandlerLazy = () -> new ServerMessagesHandler(() -> new BuzzRpcManager(this));
            } else if (instance instanceof ReminderMessageFragment) {
                if (reminders == null) {
                    reminders = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion).build();
                }
                ((ReminderMessageFragment) instance).reminderStore = new ReminderStore(reminders);
                ((ReminderMessageFragment) instance).pvrManager = new PvrManagerImpl(this);
            }
            screens.inject(instance);
        };
    }
}
