/*
 * A Maybe that, on every subscription, succeeds at once with an error response: empty protocol,
 * URL and params, a fixed recorder, the INVALID_URL code and a not-connected message. The same
 * builder is refilled for each subscriber.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

class PortalMaybe extends Maybe<StreamUrlResponse> {
    public final StreamUrlResponseBuilder builder;

    public PortalMaybe(StreamUrlResponseBuilder streamUrlResponseBuilder) {
        this.builder = streamUrlResponseBuilder;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super StreamUrlResponse> maybeObserver) {
        maybeObserver.onSuccess(this.builder.protocol("").url("").params(new String[0]).recorder(Recorder.FFMPEG).errorCode(ErrorCode.INVALID_URL).errorMessage("Not connected to portal").build());
    }
}
