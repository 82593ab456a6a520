package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Proxy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's network watch while its owner is started. */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorActionTest {
    /** Stopped and started again (the app to the background and back), the owner holds one network callback. */
    @Test
    public void aRestartedOwnerHoldsOneNetworkCallback() {
        Context context = ApplicationProvider.getApplicationContext();
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = LifecycleRegistry.createUnsafe(owner);
        Player player = (Player) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Player.class}, (p, m, a) -> null);
        NetworkMonitorAction action = new NetworkMonitorAction(owner, context, player, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> action.invoke(c));
        for (int i = 0; i < 3; i++) {
            registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
            shadowOf(Looper.getMainLooper()).idle();
            registry[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().size());
    }
}
