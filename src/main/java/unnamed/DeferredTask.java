/*
 * Wraps one of two deferred actions as a Runnable, and the constructor used fixes kind. Kind 0
 * sets a TextView's typeface and style. Kind 1 ends a service start request. The Object fields
 * hold different things for each kind, so run casts them back according to kind.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object intent;
    public final Object target;
    public final int value;
    public final Object extra;

    /**
     * Builds the service-completion task. value holds the start id, extra holds the logger for the
     * info line, and intent holds the Intent that is completed at the end.
     */
    public DeferredTask(ServiceContext serviceContext, int i, EventLogger eventLogger, Intent intent) {
        this.kind = 1;
        this.target = serviceContext;
        this.value = i;
        this.extra = eventLogger;
        this.intent = intent;
    }

    /**
     * Builds the typeface task. value holds the style that is passed with typeface to the
     * TextView.
     */
    public DeferredTask(FontOwner fontOwner, TextView textView, Typeface typeface, int i) {
        this.kind = 0;
        this.intent = fontOwner;
        this.target = textView;
        this.extra = typeface;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.extra, this.value);
                return;
            default:
                ServiceContext serviceContext = (ServiceContext) this.target;
                EventLogger eventLogger = (EventLogger) this.extra;
                int i = this.value;
                Intent intent = (Intent) this.intent;
                WakefulHelper wakefulHelper = (WakefulHelper) serviceContext.wakefulHelper;
                // The info log, the debug line and completing the wakeful intent all happen only
                // when stopSelfResult(i) returns true for this start id. Otherwise run ends after
                // that call.
                if (wakefulHelper.stopSelfResult(i)) {
                    eventLogger.log.info(i, "Local AppMeasurementService processed last upload request. StartId");
                    serviceContext.getLogger().log.debug("Completed wakeful intent.");
                    wakefulHelper.completeWakefulIntent(intent);
                    return;
                }
                return;
        }
    }
}
