/*
 * Holds the arguments for one of two deferred calls and runs it later as a Runnable. The
 * constructor chosen sets kind: 0 for a ServiceHandler working on AppInfo, and 1 for a
 * RecordHandler submitting EventRecords. run casts target, first and second back to the types that
 * match kind. For kind 0 it prepares and processes the app info, then applies the secondary update
 * only when the config flag is enabled.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {
    // 0: service handler task, 1: record submission
    public final int kind;
    /**
     * This is a ServiceHandler when kind is 0 and a RecordHandler when kind is 1; run relies on
     * that pairing for its casts.
     */
    public final ServiceComponent target;
    public final Object first;
    public final long time;
    public final boolean flag;
    public final Object second;

    public DeferredCallTask(ServiceHandler handler, AppInfo appInfo, long time, boolean flag, AppInfo otherAppInfo) {
        this.kind = 0;
        this.target = handler;
        this.first = appInfo;
        this.time = time;
        this.flag = flag;
        this.second = otherAppInfo;
    }

    public DeferredCallTask(RecordHandler recordHandler, EventRecord record, EventRecord otherRecord, long time, boolean flag) {
        this.kind = 1;
        this.target = recordHandler;
        this.first = record;
        this.second = otherRecord;
        this.time = time;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceHandler handler = (ServiceHandler) this.target;
                AppInfo appInfo = (AppInfo) this.first;
                handler.prepare(appInfo);
                // process always gets false as its fourth argument; only the stored flag varies.
                ServiceHandler.process(handler, appInfo, this.time, false, this.flag);
                // FlagLoader.load() is called before the secondaryUpdate flag is read on the next
                // line.
                FlagLoader.load();
                if (((MeasurementContext) handler.owner).config.isEnabled(null, FlagNames.secondaryUpdate)) {
                    // second is only used here, as the other AppInfo passed by the kind-0
                    // constructor.
                    ServiceHandler.applySecondary(handler, appInfo, (AppInfo) this.second);
                }
                return;
            }
            // Every kind other than 0 lands here; only the kind-1 constructor can produce such a
            // value.
            default:
                ((RecordHandler) this.target).submit((EventRecord) this.first, (EventRecord) this.second, this.time, this.flag, null);
                return;
        }
    }
}
