package unnamed;

import org.videolan.libvlc.MediaPlayer;

/** The libvlc player events VlcPlayer knows, with libvlc's type code of each. */
public enum VlcEvent {
    MEDIA_CHANGED(MediaPlayer.Event.MediaChanged),
    OPENING(MediaPlayer.Event.Opening),
    BUFFERING(MediaPlayer.Event.Buffering),
    PLAYING(MediaPlayer.Event.Playing),
    PAUSED(MediaPlayer.Event.Paused),
    STOPPED(MediaPlayer.Event.Stopped),
    END_REACHED(MediaPlayer.Event.EndReached),
    ENCOUNTERED_ERROR(MediaPlayer.Event.EncounteredError),
    TIME_CHANGED(MediaPlayer.Event.TimeChanged),
    POSITION_CHANGED(MediaPlayer.Event.PositionChanged),
    SEEKABLE_CHANGED(MediaPlayer.Event.SeekableChanged),
    PAUSABLE_CHANGED(MediaPlayer.Event.PausableChanged),
    LENGTH_CHANGED(MediaPlayer.Event.LengthChanged),
    VOUT(MediaPlayer.Event.Vout),
    ES_ADDED(MediaPlayer.Event.ESAdded),
    ES_DELETED(MediaPlayer.Event.ESDeleted),
    ES_SELECTED(MediaPlayer.Event.ESSelected),
    RECORD_CHANGED(MediaPlayer.Event.RecordChanged);

    private final int type;

    VlcEvent(int type) {
        this.type = type;
    }

    public static int typeOf(VlcEvent event) {
        return event.type;
    }
}
