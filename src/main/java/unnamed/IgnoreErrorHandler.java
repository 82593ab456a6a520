/*
 * Wraps a CancellableJob as a SyncJob whose handleError returns false for every throwable.
 */
package unnamed;

public final class IgnoreErrorHandler extends SyncJob {
  public IgnoreErrorHandler(CancellableJob job) {
    super(job);
  }

  @Override
  public final boolean handleError(Throwable err) {
    return false;
  }
}
