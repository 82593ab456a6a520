package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/** Registers an engine as the listener of its ExoPlayer's events for as long as the engine lives. */
public final class ListenerRegistration {
    public final ExoPlayer player;
    public final Player.Listener listener;

    public ListenerRegistration(ExoPlayer player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
        player.addListener(listener);
    }
}
