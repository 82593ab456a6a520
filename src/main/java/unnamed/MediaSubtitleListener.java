package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.videolan.libvlc.Media;

/** Asks libvlc to start the media with the subtitle track at the index it is given (the preferred one). */
public final class MediaSubtitleListener implements Function1<Object, Unit> {
    private final Media media;

    public MediaSubtitleListener(Media media) {
        this.media = media;
    }

    @Override
    public Unit invoke(Object index) {
        media.addOption(":sub-track=" + index);
        return Unit.INSTANCE;
    }
}
