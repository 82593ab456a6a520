package unnamed;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Releases VlcPlayer's libvlc player and instance (stop, detach the views, release), on the main
 * thread; true when there was a player to release.
 */
public final class ReleaseTask {
    private final VlcPlayer player;

    public ReleaseTask(VlcPlayer player) {
        this.player = player;
    }

    public Boolean invoke() {
        MediaPlayer mediaPlayer = player.mediaPlayer;
        LibVLC libVlc = player.libVlc;
        player.mediaPlayer = null;
        player.libVlc = null;
        player.ready = false;
        if (mediaPlayer == null) {
            if (libVlc != null) {
                libVlc.release();
            }
            return Boolean.FALSE;
        }
        mediaPlayer.setEventListener(null);
        if (!mediaPlayer.isReleased()) {
            mediaPlayer.stop();
            IVLCVout vout = mediaPlayer.getVLCVout();
            if (vout != null && vout.areViewsAttached()) {
                vout.detachViews();
            }
            mediaPlayer.release();
        }
        if (libVlc != null) {
            libVlc.release();
        }
        return Boolean.TRUE;
    }
}
