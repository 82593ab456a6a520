package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Builds ExoPlayer's source of a play request: the data source for its uri and user agent, and the media source for its type. */
public final class MediaSourceBuilder {
    private MediaSourceBuilder() {
    }

    /**
     * Local files and assets directly, http(s) through the HTTP stack with the stream's user agent; a
     * request with the RECORDING feature gets a source its recorders hear.
     */
    public static DataSource.Factory createDataSourceFactory(Context context, CronetUtils cronetUtils, PlayRequest request) {
        DataSource.Factory factory = new DefaultDataSource.Factory(context, cronetUtils.httpFactory(request.getSource().getUserAgent().getValue()));
        return request.hasFeature(RequestFeature.RECORDING) ? new RecordingDataSourceProvider(factory) : factory;
    }

    /** HLS playlists as HLS, every other type (TS, MPEG-TS, MP4, ...) as a progressive stream. */
    public static MediaSource createMediaSource(DataSource.Factory factory, PlayRequest request) {
        MediaItem item = MediaItem.fromUri(request.getUri());
        if (request.getType() == RequestType.HLS) {
            return new HlsMediaSource.Factory(factory).createMediaSource(item);
        }
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(item);
    }
}
