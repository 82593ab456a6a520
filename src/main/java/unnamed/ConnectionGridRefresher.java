package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionGridRefresher extends LambdaBase implements Function0 {
    final ConnectionGridActivity outer;

    public ConnectionGridRefresher(ConnectionGridActivity activity) {
        super(0);
        this.outer = activity;
    }

    @Override
    public final Object invoke() {
        // Always passes true to reload, and the return value is the fixed Unit.INSTANCE.
        this.outer.reload(true);
        return Unit.INSTANCE;
    }
}
