package unnamed;

import android.content.Context;
import android.net.Uri;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public interface PlayerSourceResolver {

    void init(Context context, PlaybackSource epg);

    Maybe resolveMaybe(PlaybackSource epg, Uri uri, List recentStreams, ErrorHandler exceptionHandler);

    ResolveTask resolveAsync(Uri uri, List recentStreams, ErrorHandler exceptionHandler);

    String toPlayableUrl(String uri);

    Maybe resolveUri(Uri uri, List recentStreams, ErrorHandler exceptionHandler);

    boolean isEnabled();

    /**
     * Returns the same uri by default; a null uri fails the check.
     */
    default Uri normalizeUri(Uri uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        return uri;
    }
}
