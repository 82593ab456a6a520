package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * The HTTP stack ExoPlayer's data sources fetch streams with (PlayerFactory's cronetUtilsLazy): an
 * HTTP data source factory for a stream's user agent that follows redirects between http and https.
 * The Cronet engine itself is not served for the JVM, so the factory is ExoPlayer's HttpURLConnection one.
 */
public final class CronetUtils {
    public final Context context;

    public CronetUtils(Context context) {
        this.context = context;
    }

    public HttpDataSource.Factory httpFactory(String userAgent) {
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setAllowCrossProtocolRedirects(true);
    }
}
