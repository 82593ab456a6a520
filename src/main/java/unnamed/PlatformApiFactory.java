/*
 * Static factories that construct framework objects directly: a Font.Builder from a resource id, a
 * video PerformancePoint from width, height and frame rate, and a MediaSession from a context and
 * a tag. noop does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.fonts.Font;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;

public abstract class PlatformApiFactory {

    public static Font.Builder newFontBuilder(Resources resources, int resourceId) {
        return new Font.Builder(resources, resourceId);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static MediaSession createMediaSession(Context context, String s) {
        // The third MediaSession constructor argument, a Bundle of session info, is passed as
        // null.
        return new MediaSession(context, s, null);
    }

    public static void noop() {}
}
