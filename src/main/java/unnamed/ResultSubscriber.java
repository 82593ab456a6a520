package unnamed;

/** Receives a stream's results one by one, then its failure or its end (DelegatingHandler kinds 0, 1). */
public interface ResultSubscriber {
    void onNext(Object value);

    void onFailure(StreamError error);

    void onComplete();
}
