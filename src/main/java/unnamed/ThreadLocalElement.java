/*
 * Context element that binds a value to a ThreadLocal while code runs in its context. Its key
 * wraps the ThreadLocal, so get and minusKey match only on an equal key. updateThreadContext
 * installs the value and returns the previous one, which setValue can put back.
 */
package unnamed;

public final class ThreadLocalElement implements ThreadBoundElement {


    public final ThreadLocal threadLocal;
    public final Object value;
    public final ThreadLocalContextKey key;

    public ThreadLocalElement(Integer num, ThreadLocal threadLocal) {
        this.value = num;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalContextKey(threadLocal);
    }

    @Override
    public final ContextEntry get(ContextKey otherKey) {
        // Returns this element only for an equal key and null otherwise, so lookups by other keys
        // find nothing here.
        return Intrinsics2.areEqual(this.key, otherKey) ? this : null;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext coroutineContext) {
        Intrinsics2.checkNotNullParameter(coroutineContext, "context");
        return AppUtils.mergeContext(this, coroutineContext);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey otherKey) {
        // Removing its own key leaves the empty context; any other key leaves this element in
        // place.
        return Intrinsics2.areEqual(this.key, otherKey) ? EmptyExecutionContext.INSTANCE : this;
    }

    @Override
    public final Object fold(Object obj, JoinFunction operation) {
        Intrinsics2.checkNotNullParameter(operation, "operation");
        // Being a single element, the context applies the operation once, to the initial value and
        // this element.
        return operation.join(obj, this);
    }

    @Override
    public final Object updateThreadContext(ExecutionContext coroutineContext) {
        ThreadLocal threadLocal = this.threadLocal;
        // The previous value is read before it is overwritten: if the thread held 3 and value is
        // 7, the thread then holds 7 and 3 is returned.
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    public final void setValue(Object context) {
        this.threadLocal.set(context);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

}
