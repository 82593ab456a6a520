package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.videolan.libvlc.Media;

/** Asks libvlc to start the media with the audio track at the index it is given (the preferred one). */
public final class MediaAudioListener implements Function1<Object, Unit> {
    private final Media media;

    public MediaAudioListener(Media media) {
        this.media = media;
    }

    @Override
    public Unit invoke(Object index) {
        media.addOption(":audio-track=" + index);
        return Unit.INSTANCE;
    }
}
