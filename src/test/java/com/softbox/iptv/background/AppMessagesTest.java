package com.softbox.iptv.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import androidx.test.core.app.ApplicationProvider;
import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.quatetia.getbuzz.core.grpc.impl.AppService;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActivityClassName;
import unnamed.AppComponent;
import unnamed.AppMessageArgs;
import unnamed.AppServiceClient;
import unnamed.ApplicationModule;
import unnamed.BuzzRpcManager;
import unnamed.PvrUtils;
import unnamed.RepositoryModule;
import unnamed.ServiceModule;
import unnamed.ViewModelFactoryBase;
import unnamed.WorkerModule;

/**
 * The app service, as the application's component builds it, reads the service's commands once its session is open:
 * a message is shown (ActivityAppMessage) and answered, one without its message is answered and shows nothing, and one
 * of another kind is left to what handles that kind (neither shown nor answered).
 */
@RunWith(RobolectricTestRunner.class)
public class AppMessagesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theServicesMessageIsShownAndEachCommandAnswered() throws Exception {
        try (BuzzStandIn service = new BuzzStandIn()) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-test-device");
            Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
            String main = MainActivity.class.getName();
            AppComponent component = new AppComponent(new ApplicationModule(27), new RepositoryModule(27), new ServiceModule(21),
                    new WorkerModule(), new PvrUtils(), new ViewModelFactoryBase(), app, "eth0", main, new ActivityClassName(main));
            AppService appService = (AppService) component.appServiceProvider.get();
            AppServiceClient client = appService.getAppServiceClient().get();
            assertEquals(3, commandsLeft(client));

            appService.start();
            Intent shown = null;
            // Each command waits ten seconds before it is answered; the message is shown after its answer.
            for (int i = 0; i < 600 && (shown == null || commandsLeft(client) > 1); i++) {
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    assertNull("one message only", shown);
                    shown = next;
                }
                Thread.sleep(50);
            }
            assertNotNull(shown);
            assertEquals(ActivityAppMessage.class.getName(), shown.getComponent().getClassName());
            assertEquals(new AppMessageArgs("Your subscription ends in 3 days."), shown.getParcelableExtra("args"));
            assertEquals(1, commandsLeft(client));
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    /** The commands the service still has for the device: it gives each until the device answers it. */
    private static int commandsLeft(AppServiceClient client) throws Exception {
        Object commands = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(client.commands(), new ArrayList<>(), c));
        return ((List<?>) commands).size();
    }
}
