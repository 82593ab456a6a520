/*
 * Holds calls that cannot be placed yet and gives each one a real stream once a picker chooses a
 * transport for it. newRequest tries the current picker and queues a PendingRequest when no picker
 * is set or the picker chose nothing. updatePicker retries every queued request against a new
 * picker and removes those it placed. detach records a shutdown status once, and attach also fails
 * every still-queued request with that status. Picker state and shutdown status are read and set
 * under lock, while picking, stream creation and starter runs happen outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class RequestManager implements TaskScheduler {
    /**
     * Insertion-ordered set of PendingRequest; attach may swap it for an immutable empty list once
     * it has taken the queued calls.
     */
    public Collection pendingRequests = new LinkedHashSet();
    public final Object lock = new Object();
    public LoadRequest shutdownError;
    public Picker activePicker;
    public final Executor callbackExecutor;
    public Runnable cancelTask;
    public ManagedTransportListener listener;
    public final LogId logId = LogId.create(RequestManager.class, null);
    /**
     * Incremented on every updatePicker call, so newRequest can tell whether the picker changed
     * while it was picking outside the lock.
     */
    public long pickerVersion;
    public final SerialTaskContext syncContext;
    public TaskRunnable4 notifyTask;
    public TaskRunnable4 refreshTask;

    public RequestManager(Executor executor, SerialTaskContext syncContext) {
        this.callbackExecutor = executor;
        this.syncContext = syncContext;
    }

    @Override
    public final void attach(LoadRequest loadRequest) {
        // Records the status and schedules its notices first; if a status was already set, detach
        // does nothing and the earlier one stays.
        detach(loadRequest);
        Collection pending;
        Runnable cancel;
        synchronized (this.lock) {
            pending = this.pendingRequests;
            cancel = this.cancelTask;
            this.cancelTask = null;
            if (!pending.isEmpty()) {
                this.pendingRequests = Collections.emptyList();
            }
        }
        // cancel is non-null here only if createTask set it and detach has not already consumed
        // it, which detach does when nothing is pending. Each taken request is failed as REFUSED
        // and its starter is run right here, before cancel goes to syncContext.
        if (cancel != null) {
            for (PendingRequest next : (Collection<PendingRequest>) pending) {
                RequestStarter starter = next.setRealRequest(new FailingRequest(loadRequest, DeliveryOutcome.REFUSED, next.tracers));
                if (starter != null) {
                    starter.run();
                }
            }
            this.syncContext.execute(cancel);
        }
    }

    @Override
    public final Runnable createTask(ManagedTransportListener listener) {
        // Builds the refresh, notify and cancel tasks around the same listener, then returns null,
        // so callers get no start task.
        this.listener = listener;
        this.refreshTask = new TaskRunnable4((ChannelTransportListener) listener, 0);
        this.notifyTask = new TaskRunnable4((ChannelTransportListener) listener, 1);
        this.cancelTask = new TaskRunnable4((ChannelTransportListener) listener, 2);
        return null;
    }

    @Override
    public final RequestStream newRequest(MethodInfo error, MetadataBuilder metaBuilder, CallSettings args, LifecycleUtils[] lifecyclelens) {
        try {
            PickArgs requestconstraintviolation = new PickArgs(error, metaBuilder, args);
            // A version of -1 and a null picker2 make the first pass always pick when a picker is
            // set.
            long pickerVersion = -1L;
            Picker picker2 = null;
            while (true) {
                Picker currentPicker;
                synchronized (this.lock) {
                    LoadRequest shutdown = this.shutdownError;
                    if (shutdown != null) {
                        return new FailingRequest(shutdown, DeliveryOutcome.PROCESSED, lifecyclelens);
                    }
                    currentPicker = this.activePicker;
                    if (currentPicker == null) {
                        return createRequest(requestconstraintviolation, lifecyclelens);
                    }
                    // The picker has not changed since the last unsuccessful pick
                    if (picker2 != null && pickerVersion == this.pickerVersion) {
                        return createRequest(requestconstraintviolation, lifecyclelens);
                    }
                    // Example: version 3 is recorded and the pick finds no transport, so the loop
                    // returns here. If updatePicker has meanwhile raised the field to 4, the new
                    // picker is tried; otherwise the call is queued.
                    pickerVersion = this.pickerVersion;
                }

                boolean wantsReady = Boolean.TRUE.equals(args.waitForReady);
                // Picking and subchannel creation run outside the lock, and a null from
                // selectTransport means this picker cannot place the call yet.
                PickerResults pickResult = currentPicker.pick(requestconstraintviolation);
                LoadBalancerHelper balancer = TransportSelector.selectTransport(pickResult, wantsReady);
                if (balancer != null) {
                    return balancer.createSubchannel(requestconstraintviolation.method, requestconstraintviolation.metadata, requestconstraintviolation.callSettings, lifecyclelens);
                }
                picker2 = currentPicker;
            }
        } finally {
            // Runs work scheduled on syncContext, such as the refreshTask queued by createRequest,
            // before the call returns, including on early returns.
            this.syncContext.drain();
        }
    }

    @Override
    public final LogId getLogId() {
        return this.logId;
    }

    @Override
    public final void detach(LoadRequest loadRequest) {
        synchronized (this.lock) {
            // Only the first status is kept; later calls return without scheduling or draining.
            if (this.shutdownError != null) {
                return;
            }
            this.shutdownError = loadRequest;
            // With no request pending, the cancel task is scheduled now and cleared, so attach
            // will not run it again.
            this.syncContext.executeLater(new IndexedTask(8, this, loadRequest));
            if (!hasPendingRequests()) {
                Runnable cancel = this.cancelTask;
                if (cancel != null) {
                    this.syncContext.executeLater(cancel);
                    this.cancelTask = null;
                }
            }
        }
        this.syncContext.drain();
    }

    public final PendingRequest createRequest(PickArgs requestConstraints, LifecycleUtils[] lifecyclelens) {
        PendingRequest transport = new PendingRequest(this, requestConstraints, lifecyclelens);
        this.pendingRequests.add(transport);
        int size;
        synchronized (this.lock) {
            size = pendingRequests.size();
        }
        // Only the request that brings the set to size 1 schedules refreshTask; requests arriving
        // at sizes 2 and 3 just join the set.
        if (size == 1) {
            this.syncContext.executeLater(refreshTask);
        }
        return transport;
    }

    public final boolean hasPendingRequests() {
        synchronized (this.lock) {
            return !pendingRequests.isEmpty();
        }
    }

    public final void updatePicker(Picker picker) {
        ArrayList collection;
        synchronized (this.lock) {
            this.activePicker = picker;
            ++this.pickerVersion;
            // The version is bumped even for a null picker, so looping newRequest calls see the
            // change. With nothing queued there is nothing to retry, and syncContext is not
            // drained.
            if (picker == null || !hasPendingRequests()) {
                return;
            }

            // Copies the set so the picks below can run without holding the lock.
            collection = new ArrayList(pendingRequests);
        }

        ArrayList<PendingRequest> processed = new ArrayList<PendingRequest>();
        for (PendingRequest pending2 : (ArrayList<PendingRequest>) collection) {
            PickerResults pickResult = picker.pick(pending2.pickArgs);
            CallSettings callOptions = pending2.pickArgs.callSettings;
            LoadBalancerHelper transportFactory = TransportSelector.selectTransport(pickResult, Boolean.TRUE.equals(callOptions.waitForReady));
            // Requests this picker cannot place stay queued for the next picker.
            if (transportFactory == null) {
                continue;
            }

            Executor executor = this.callbackExecutor;
            // A call's own executor takes precedence over callbackExecutor for starting its
            // stream.
            Executor callExecutor = callOptions.executor;
            if (callExecutor != null) {
                executor = callExecutor;
            }
            ScopedContext context = pending2.context;
            // The request's context is attached for the duration of createSubchannel and restored
            // in finally, even if creation throws.
            ScopedContext ctx = context.attach();

            RequestStream realTransport;
            try {
                PickArgs requestConstraints = pending2.pickArgs;
                realTransport = transportFactory.createSubchannel(requestConstraints.method, requestConstraints.metadata, requestConstraints.callSettings, pending2.tracers);
            } finally {
                context.detach(ctx);
            }

            RequestStarter task2 = pending2.setRealRequest(realTransport);
            if (task2 != null) {
                executor.execute(task2);
            }

            processed.add(pending2);
        }

        synchronized (this.lock) {
            // If the set has emptied meanwhile, for example through attach, nothing is removed, no
            // notice is sent and no drain follows.
            if (!hasPendingRequests()) return;

            pendingRequests.removeAll(processed);
            if (pendingRequests.isEmpty()) {
                pendingRequests = new LinkedHashSet<PendingRequest>();
            }

            // Once nothing is queued, notifyTask is scheduled, and after a shutdown the cancel
            // task is scheduled once and cleared.
            if (!hasPendingRequests()) {
                this.syncContext.executeLater(notifyTask);
                if (shutdownError != null) {
                    Runnable cancel = this.cancelTask;
                    if (cancel != null) {
                        this.syncContext.executeLater(cancel);
                        this.cancelTask = null;
                    }
                }
            }
        }
        this.syncContext.drain();
    }
}
