/*
 * MediaControllerCompat callback whose session-destroyed handler and ignoreMetadata method both
 * throw AssertionError, so any call to either one fails at once.
 */
package unnamed;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

public final class UnsupportedMediaControllerCallback extends MediaControllerCompat.Callback {
    @Override
    public final void onSessionDestroyed() { throw new AssertionError(); }

    public final void ignoreMetadata(MediaMetadataCompat metadata) { throw new AssertionError(); }
}
