/*
 * A call contract: build its request, enqueue with a callback, cancel or clone.
 */
package unnamed;

public interface ApiCall<T> extends Cloneable {

    ApiRequest createRequest();
    boolean isExecuted();
    ApiCall cloneCall();
    void cancel();
    void enqueue(final ApiCallback callback);
}
