/*
 * Task run through s0c whose kind picks the work: kind 0 calls o() on the manager and, when u() is
 * true, logs an inactivity message and calls D(); every other kind only logs that tasks have been
 * queued for a long time.
 */
package unnamed;

public final class ServiceCheckTask extends s0c {
    public final int kind;
    public final xcc manager;

    public ServiceCheckTask(xcc manager, w9c w9c, int i) {
        super(w9c);
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void b() {
        int i = this.kind;
        xcc manager = this.manager;
        switch (i) {
            case 0:
                manager.o();
                if (manager.u()) {
                    g7c log = ((MeasurementContext) manager.a).y;
                    MeasurementContext.k(log);
                    log.P.b("Inactivity, disconnecting from the service");
                    manager.D();
                    return;
                }
                return;
            default:
                g7c log = ((MeasurementContext) manager.a).y;
                MeasurementContext.k(log);
                log.y.b("Tasks have been queued for a long time");
                return;
        }
    }
}
