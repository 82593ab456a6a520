package unnamed;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;

public final class ConnectionGridRefresher extends bt5 implements pf4 {
    final ConnectionGridActivity outer;

    public ConnectionGridRefresher(ConnectionGridActivity activity) {
        super(0);
        this.outer = activity;
    }

    @Override
    public final Object invoke() {
        // Always passes true to reload, and the return value is the fixed i5b.a.
        this.outer.reload(true);
        return i5b.a;
    }
}
