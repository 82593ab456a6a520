package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/** Written: the media session's playback state that SwitchConsumer kind 9 keeps and publishes (no host in the build). */
public final class ChannelStateHolder {
    public int playbackState;
    public MediaSessionCompat session;
    public Player player;
}
