package unnamed;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/** Tells libvlc's video output the size of the window it draws in. */
public final class SizeRunnable implements Runnable {
    private final VlcPlayer player;
    private final int width;
    private final int height;

    public SizeRunnable(VlcPlayer player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = player.mediaPlayer;
        IVLCVout vout = mediaPlayer != null ? mediaPlayer.getVLCVout() : null;
        if (vout != null && width > 0 && height > 0) {
            vout.setWindowSize(width, height);
        }
    }
}
