/*
 * A single shared instance acts as both the context element and its key, so looking it up by
 * INSTANCE finds itself.
 */
package unnamed;

/**
 * A context element that serves as its own key.
 */
public final class EmptyContext implements ContextElement, ContextKey {

  public static final EmptyContext INSTANCE = new EmptyContext();

  @Override
  public ContextElement get(ContextKey key) {
    return ContextElements.get(this, key);
  }

  @Override
  public Object fold(Object initial, JoinFunction operation) {
    Intrinsics2.checkNotNullParameter(operation, "operation");
    // Folding over this lone element calls the operation exactly once, with the initial value and
    // this instance.
    return operation.invoke(initial, this);
  }

  @Override
  public ContextKey getKey() {
    return this;
  }

  @Override
  public ExecutionContext minusKey(ContextKey key) {
    return ContextElements.minusKey(this, key);
  }

  @Override
  public ExecutionContext plus(final ExecutionContext context) {
    Intrinsics2.checkNotNullParameter(context, "context");
    // Merging is left to AppUtils.mergeContext, with this instance on the left.
    return AppUtils.mergeContext(this, context);
  }
}
