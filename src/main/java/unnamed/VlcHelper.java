package unnamed;

import org.videolan.libvlc.MediaPlayer;

/** Small helpers VlcPlayer runs on libvlc's player. */
public final class VlcHelper {
    private VlcHelper() {
    }

    /** Sets the picture's aspect ratio ("16:9"; null for the stream's own); a released player is left alone. */
    public static void setAspectRatio(MediaPlayer mediaPlayer, String aspect) {
        try {
            mediaPlayer.setAspectRatio(aspect);
        } catch (IllegalStateException error) {
            Log2.logger.w("cannot set aspect ratio %s", aspect);
        }
    }

    /** libvlc's descriptions of the tracks of [type]; null when it has none or the player is released. */
    public static MediaPlayer.TrackDescription[] getTracks(MediaPlayer mediaPlayer, TrackType type) {
        try {
            switch (type) {
                case VIDEO:
                    return mediaPlayer.getVideoTracks();
                case AUDIO:
                    return mediaPlayer.getAudioTracks();
                case SUBTITLES:
                    return mediaPlayer.getSpuTracks();
                default:
                    return null;
            }
        } catch (IllegalStateException error) {
            return null;
        }
    }
}
