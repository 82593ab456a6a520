/*
 * Callback that takes a NamedConfig and starts a ConnectionCodeTask for the held activity on the
 * IO dispatcher, inside that activity's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class ConnectionCodeHandler extends LambdaBase implements Function1
{
    final ConnectionGridActivity activity;
    
    public ConnectionCodeHandler(final ConnectionGridActivity activity) {
        super(1);
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(Object o) {
        final NamedConfig namedConfig = (NamedConfig)o;
        Intrinsics2.checkParameterNotNull(namedConfig, "code");
        o = this.activity;
        // The job runs in lifecycleScope, so it is cancelled when the activity is destroyed;
        // invoke returns whatever launch returns.
        return CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope((ConnectionGridActivity)o), Dispatchers.getIO(), null, new ConnectionCodeTask((ConnectionGridActivity)o, namedConfig, null), 2);
    }
}
