/*
 * Creates a DispatcherBase around whatever DispatcherFactory.create() returns.
 */
package unnamed;

public final class DefaultSchedulerWrapper extends DispatcherBase {

  public DefaultSchedulerWrapper() {
    super(DispatcherFactory.create());
  }
}
