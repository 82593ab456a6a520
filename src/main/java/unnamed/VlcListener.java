package unnamed;

import org.videolan.libvlc.interfaces.IMedia;

/** Listens to the media VlcPlayer plays: when libvlc has parsed it (its tracks are known), the track lists are refilled. */
public final class VlcListener implements IMedia.EventListener {
    private final VlcPlayer player;

    public VlcListener(VlcPlayer player) {
        this.player = player;
    }

    @Override
    public void onEvent(IMedia.Event event) {
        if (event.type == IMedia.Event.ParsedChanged) {
            player.refreshTracks();
        }
    }
}
