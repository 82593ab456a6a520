/*
 * Defers creating a real call until start, when a selector supplies a status, an optional
 * interceptor and a configuration. On a bad status, the failure is reported through the call
 * executor. Otherwise the method's config is attached to the options, and a call from the channel
 * becomes the delegate and is started; that call is wrapped when an interceptor exists. cancel
 * only reaches a delegate that start has set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class GrpcCallDelegate extends ForwardingCallBase {
    public final CallConfigSelector selector;
    public final FlowableAwaiter channel;
    public final CallMethod method;
    public final Executor callExecutor;
    public CallSettings callOptions;
    public final ScopedContext context;
    public RecordingLookup delegate;

    public GrpcCallDelegate(CallConfigSelector configSelector, ChannelProxy managedChannelImpl, Executor executor, CallMethod callMethod, CallSettings settings) {
        super();
        this.selector = configSelector;
        this.channel = managedChannelImpl;
        this.method = callMethod;
        // An executor in the settings wins over the one passed in.
        Executor executor2 = settings.executor;
        if (executor2 != null) {
            executor = executor2;
        }
        this.callExecutor = executor;
        CallSettingsBuilder builder = CallSettings.toBuilder(settings);
        // The chosen executor is written back into the options, so the call made in start uses it
        // too.
        builder.executor = executor;
        this.callOptions = new CallSettings(builder);
        // The context is captured at construction, not at start.
        this.context = ScopedContext.current();
    }

    @Override
    public final void cancel(String string, Throwable throwable) {
        RecordingLookup recordingLookup = this.delegate;
        // Before start the delegate is null, so cancel does nothing.
        if (recordingLookup != null) {
            recordingLookup.cancel(string, throwable);
        }
    }

    @Override
    public final RecordingLookup getDelegate() {
        return this.delegate;
    }

    @Override
    public final void start(TraceUtils listener, MetadataBuilder metadata) {
        CallSettings settings = this.callOptions;
        CallMethod callMethod = this.method;
        Intrinsics2.checkNotNull(callMethod, "method");
        Intrinsics2.checkNotNull(metadata, "headers");
        Intrinsics2.checkNotNull(settings, "callOptions");
        SelectionResult result = this.selector.select();
        LoadRequest status = (LoadRequest)result.status;
        if (!status.isOk()) {
            LoadRequest replaced = StatusUtils.adjustStatus(status);
            FailedCallRunnable runnable = new FailedCallRunnable(this, listener, replaced);
            // The failure runnable is handed to the executor instead of running inline in start.
            this.callExecutor.execute(runnable);
            // Leaves a non-null delegate, so later cancel calls reach jb6.m0.
            this.delegate = jb6.m0;
            return;
        }
        CallInterceptor interceptor = (CallInterceptor)result.interceptor;
        Configuration2 config = (Configuration2)result.config;
        // Throws NullPointerException here if the selector returned no config.
        config.getClass();
        // Per-method config first, then per-service, then the default one.
        String name = callMethod.fullName;
        MethodConfig methodConfig = (MethodConfig)config.byMethodName.get(name);
        if (methodConfig == null) {
            methodConfig = (MethodConfig)config.byServiceName.get(callMethod.serviceName);
        }
        if (methodConfig == null) {
            methodConfig = config.defaultConfig;
        }
        // With no match at any level, the options stay as they were.
        if (methodConfig != null) {
            this.callOptions = this.callOptions.withOption(MethodConfig.KEY, methodConfig);
        }
        FlowableAwaiter target = this.channel;
        if (interceptor != null) {
            CallSettings current = this.callOptions;
            ChainedInterceptor chained = (ChainedInterceptor)interceptor;
            this.delegate = new InterceptedCall(chained, target.newCall(callMethod, current));
        } else {
            this.delegate = target.newCall(callMethod, this.callOptions);
        }
        // Reached only on the success path, with the caller's listener and headers.
        this.delegate.start(listener, metadata);
    }
}
