/*
 * Immutable holder that pairs a PageRequest with its PagingState and job; the constructor takes
 * the job as a JobImpl but stores it as a CancellableJob.
 */
package unnamed;

public final class RequestBundle {
    public final PageRequest request;
    public final PagingState pagingState;
    public final CancellableJob job;

    public RequestBundle(PageRequest pageRequest, PagingState pagingState, JobImpl jobImpl) {
        this.request = pageRequest;
        this.pagingState = pagingState;
        this.job = jobImpl;
    }
}
