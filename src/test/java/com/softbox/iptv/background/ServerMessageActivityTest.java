package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.obretix.mygicaiptv.activity.ServerMessageActivity;
import com.softbox.iptv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.AndroidInjectorHost;
import unnamed.Injector;
import unnamed.ServerMessageArgs;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** A message of the service shows over the whole screen; a click anywhere closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerMessageActivityTest.App.class)
public class ServerMessageActivityTest {

    /** The host's part: an application that injects the screen's theme manager, as the app component does. */
    public static class App extends Application implements AndroidInjectorHost {
        @Override
        public Injector androidInjector() {
            return instance -> ((ServerMessageActivity) instance).themeManager = new ThemeManagerImpl(new ThemePreferences() {
                @Override
                public ThemeState getState() {
                    return new ThemeState(ThemeColor.DARK_BLUE);
                }

                @Override
                public void setTheme(ThemeColor theme) {
                }
            });
        }
    }

    @Test
    public void showsTheMessageAndClosesOnClick() {
        Intent intent = new Intent(ApplicationProvider.<Application>getApplicationContext(), ServerMessageActivity.class)
                .putExtra("args", new ServerMessageArgs("Service maintenance tonight"));
        ActivityController<ServerMessageActivity> controller = Robolectric.buildActivity(ServerMessageActivity.class, intent).setup();
        ServerMessageActivity activity = controller.get();
        assertEquals("Service maintenance tonight", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        activity.findViewById(R.id.container).performClick();
        assertTrue(activity.isFinishing());
    }
}
