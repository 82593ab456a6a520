package unnamed;

import android.net.Uri;
import com.quatetia.common.PvrManagerImpl;
import io.reactivex.rxjava3.functions.Function;

/**
 * Written (the first commit names it only): RecordingEventHandler kind 2 puts the channel's stream into the
 * answer: its URL and scheme, or INVALID_URL when the stream has no URL.
 */
public final class ResponseBuilderUpdater implements Function {
    public final PvrManagerImpl settings;
    public final StreamUrlResponseBuilder builder;
    public final StreamUrlRequest request;

    public ResponseBuilderUpdater(PvrManagerImpl settings, StreamUrlResponseBuilder builder, StreamUrlRequest request) {
        this.settings = settings;
        this.builder = builder;
        this.request = request;
    }

    @Override
    public Object apply(Object obj) {
        StreamUrl streamUrl = (StreamUrl) obj;
        builder.protocol("").url("").params(new String[0]).recorder(request.getRecorder());
        if (streamUrl.getUrl() == null) {
            return builder.errorCode(ErrorCode.INVALID_URL).errorMessage("No stream for channel " + request.getChannelId()).build();
        }
        Uri uri = Uri.parse(streamUrl.getUrl());
        return builder.protocol(uri.getScheme() == null ? "" : uri.getScheme()).url(streamUrl.getUrl()).errorCode(ErrorCode.NO_ERROR).build();
    }
}
