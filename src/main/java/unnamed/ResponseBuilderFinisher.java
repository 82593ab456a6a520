package unnamed;

import io.reactivex.rxjava3.functions.Supplier;

/**
 * Written (the first commit names it only): RecordingEventHandler kind 2's answer when no stream came (the
 * portal did not connect or the API gave none): INVALID_URL.
 */
public final class ResponseBuilderFinisher implements Supplier {
    public final StreamUrlResponseBuilder builder;

    public ResponseBuilderFinisher(StreamUrlResponseBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Object get() {
        return builder.protocol("").url("").params(new String[0]).recorder(Recorder.FFMPEG)
                .errorCode(ErrorCode.INVALID_URL).errorMessage("No stream").build();
    }
}
