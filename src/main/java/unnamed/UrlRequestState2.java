package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.util.EnumSet;

/** The seek state of a live stream at [uri]: a LivePositionState. */
public final class UrlRequestState2 extends LivePositionState {
    public final Uri uri;

    public UrlRequestState2(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void seek(SeekRange range, Instant instant, long l, SeekDirection direction, EnumSet enumSet) {
        Log2.logger.d("live stream %s does not seek", uri);
    }
}
