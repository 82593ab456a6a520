package unnamed;

import java.time.Instant;

import org.videolan.libvlc.MediaPlayer;

/**
 * The libvlc player's event listener (kind 1: VlcPlayer's): maps libvlc's events to the player's
 * states (opening and buffering: PREPARING/BUFFERING, playing, paused, stopped, the end of the
 * stream: STOPPED by EOF, an error: ERROR), passes the time on as the position and the buffer's fill
 * to the buffer subject, and refills the track lists when libvlc's tracks change. Events of a libvlc
 * player the VlcPlayer no longer holds are dropped.
 */
public final class PlayerEventListener implements MediaPlayer.EventListener {
    public final int kind;
    private final VlcPlayer player;
    private final MediaPlayer mediaPlayer;

    public PlayerEventListener(int kind, VlcPlayer player, MediaPlayer mediaPlayer) {
        this.kind = kind;
        this.player = player;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        VlcPlayer.handleEvent(event);
        if (player.mediaPlayer != mediaPlayer) {
            return;
        }
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                player.updateState(PlayerState.PREPARING, PlayerSource.PLAY, PlayerError.NO_ERROR);
                break;
            case MediaPlayer.Event.Buffering:
                player.emitBuffer(new BufferState(java.util.Collections.emptyList(), (int) event.getBuffering()));
                if (event.getBuffering() < 100f) {
                    player.updateState(PlayerState.BUFFERING, PlayerSource.PLAY, PlayerError.NO_ERROR);
                } else if (mediaPlayer.isPlaying()) {
                    player.updateState(PlayerState.PLAYING, PlayerSource.PLAY, PlayerError.NO_ERROR);
                }
                break;
            case MediaPlayer.Event.Playing:
                player.ready = true;
                player.updateState(PlayerState.PLAYING, PlayerSource.PLAY, PlayerError.NO_ERROR);
                player.refreshTracks();
                break;
            case MediaPlayer.Event.Paused:
                player.updateState(PlayerState.PAUSED, PlayerSource.PLAY, PlayerError.NO_ERROR);
                break;
            case MediaPlayer.Event.Stopped:
                player.updateState(PlayerState.STOPPED, PlayerSource.PLAY, PlayerError.NO_ERROR);
                break;
            case MediaPlayer.Event.EndReached:
                player.updateState(PlayerState.STOPPED, PlayerSource.EOF, PlayerError.NO_ERROR);
                break;
            case MediaPlayer.Event.EncounteredError:
                player.ready = false;
                player.updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.UNKNOWN_STREAM_ERROR);
                break;
            case MediaPlayer.Event.TimeChanged:
                player.getPositionSubject().onNext(new PlaybackPosition(
                        Instant.ofEpochMilli(event.getTimeChanged()), PositionStatus.NONE, true));
                break;
            case MediaPlayer.Event.ESAdded:
            case MediaPlayer.Event.ESDeleted:
            case MediaPlayer.Event.ESSelected:
                player.refreshTracks();
                break;
            default:
                break;
        }
    }
}
