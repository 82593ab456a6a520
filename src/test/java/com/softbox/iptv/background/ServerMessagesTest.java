package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.activity.ServerMessageActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BuzzRpcManager;
import unnamed.ServerMessageArgs;
import unnamed.ServerMessagesHandler;

/** The main screen, started, hands itself to the server messages handler; each message of the service opens over it once. */
@RunWith(RobolectricTestRunner.class)
public class ServerMessagesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void messagesOfTheServiceOpenOverTheMainScreenOnce() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-test-device");
            Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            // The main screen, as it starts, hands itself to the app's handler.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ServerMessagesHandler handler = (ServerMessagesHandler) activity.serverMessagesHandlerLazy.get();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 200 && shown.size() < 2; i++) {
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                    continue;
                }
                if (!ServerMessageActivity.class.getName().equals(next.getComponent().getClassName())) continue;
                shown.add(next.<ServerMessageArgs>getParcelableExtra("args").getMessage());
            }
            shown.sort(null);
            assertEquals(List.of("Service maintenance tonight from 02:00 to 03:00.", "Welcome! Your box is ready."), shown);
            // Given once: the next check finds nothing new.
            Object again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> handler.check(cont));
            assertEquals(0, again);
        }
    }
}
