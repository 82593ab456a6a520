/*
 * Provides a value by running a RepositoryFlowTask, built from this source, context and flag,
 * inside a BlockingRunner on DefaultContext.INSTANCE. It returns whatever
 * BindingAdapters.runInContext returns, and the continuation must be a ContinuationFrame.
 */
package unnamed;

public final class RepositoryFlow implements ValueProvider3 {
    public final RequestContext config;
    public final boolean enabled;
    public final DataSource source;

    public RepositoryFlow(DataSource source, RequestContext config, boolean enabled) {
        this.source = source;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final Object provide(TaskContinuation continuation) {
        return BindingAdapters.runInContext((ContinuationFrame) continuation, DefaultContext.INSTANCE,
                new BlockingRunner(new RepositoryFlowTask(this), null));
    }
}
