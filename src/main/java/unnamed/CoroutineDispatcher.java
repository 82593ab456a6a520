package unnamed;

/**
 * Base class for interceptors that dispatch coroutine execution onto some thread,
 * thread pool or event loop.
 */
public abstract class CoroutineDispatcher extends AbstractContextElement implements ContinuationInterceptor {
    public static final DispatcherKey Key = new DispatcherKey(0);

    public CoroutineDispatcher() {
        super(InterceptorKey.INSTANCE);
    }

    @Override
    public final Element get(ContextKey key) {
        // A polymorphic key matches when it equals this dispatcher's key or has it as its topmost
        // key. The element is returned only if safeCast yields an Element.
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) key;
            ContextKey ownKey = this.key;
            if (ownKey == elementKey || elementKey.topmostKey == ownKey) {
                Element element = (Element) elementKey.safeCast.invoke(this);
                if (element instanceof Element) {
                    return element;
                }
            }
        } else if (InterceptorKey.INSTANCE == key) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // Removing a matching key leaves an empty context. Any other key returns this dispatcher
        // unchanged.
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) key;
            ContextKey ownKey = this.key;
            if ((ownKey == elementKey || elementKey.topmostKey == ownKey) && (Element) elementKey.safeCast.invoke(this) != null) {
                return EmptyCoroutineContext.INSTANCE;
            }
        } else if (InterceptorKey.INSTANCE == key) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    /**
     * Runs the given block on another thread in the given context.
     */
    public abstract void dispatch(CoroutineContext context, Runnable block);

    /**
     * Dispatches a block triggered by a yield; by default the same as {@link #dispatch}.
     */
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    /**
     * Returns {@code true} unless this is the unconfined dispatcher.
     */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * Returns a view of this dispatcher that runs at most {@code parallelism} tasks at the same time.
     */
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // The parallelism value is checked before the dispatcher is wrapped.
        Checks.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        // Gives the simple class name, "@" and the hexIdentity result, such as "Foo@1a2b".
        return getClass().getSimpleName() + "@" + DrawableUtils.hexIdentity(this);
    }
}
