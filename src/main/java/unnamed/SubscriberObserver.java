/*
 * Callback that forwards a failure to the owner's emitter. On any StreamUrl result, it emits the
 * stored RecordingTask instead of the result.
 */
package unnamed;

public final class SubscriberObserver implements ResultCallback2 {

	public final RecordingTaskLoader owner;
	public final RecordingTask subscriber;

	public SubscriberObserver(RecordingTaskLoader owner, RecordingTask subscriber) {
		super();
		this.owner = owner;
		this.subscriber = subscriber;
	}

	@Override
	public final void onError(Throwable throwable) {
		owner.emitter.onError(throwable);
	}

	@Override
	public final void onResult(StreamUrl result) {
		owner.emitter.onSuccess(subscriber);
	}
}
