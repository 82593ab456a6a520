/*
 * Provider whose get builds one of two objects depending on id, pulling the constructor arguments
 * from four source providers at call time, so each call to get returns a new instance. Id 0 yields
 * a ScheduledJobRunner from a context, event repository and scheduling config. Any other id yields
 * a StartupWorker from an executor, repository, task scheduler and store guard.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SwitchingProvider implements ProviderFactory {

    public final int id;
    public final TimeBarView contextProvider;
    public final TimeBarView firstProvider;
    public final TimeBarView secondProvider;
    public final TimeBarView thirdProvider;


    public SwitchingProvider(TimeBarView contextSource, TimeBarView firstSource, ProviderFactory secondSource, TimeBarView thirdSource, int id) {
        this.id = id;
        contextProvider = contextSource;
        firstProvider = firstSource;
        secondProvider = secondSource;
        thirdProvider = thirdSource;
    }

    @Override
    public final Object get() {

        int id = this.id;
        TimeBarView thirdSource = thirdProvider;
        TimeBarView secondSource = secondProvider;
        TimeBarView firstSource = firstProvider;
        TimeBarView contextSource = contextProvider;
        // Each branch casts the same four sources to different types, so the sources supplied must
        // match the id chosen at construction, or get fails with ClassCastException.
        switch (id) {
            case 0:
                Context context = (Context) contextSource.get();
                EventRepository eventRepository = (EventRepository) firstSource.get();
                SchedulingConfig schedulingConfig = (SchedulingConfig) secondSource.get();
                TimeSource timeSource = (TimeSource) thirdSource.get();
                return new ScheduledJobRunner(context, eventRepository, schedulingConfig);
            default:
                Executor executor = (Executor) contextSource.get();
                EventRepository repository = (EventRepository) firstSource.get();
                TaskScheduler taskScheduler = (TaskScheduler) secondSource.get();
                StoreGuard storeGuard = (StoreGuard) thirdSource.get();
                return new StartupWorker(executor, repository, taskScheduler, storeGuard);
        }
    }
}
