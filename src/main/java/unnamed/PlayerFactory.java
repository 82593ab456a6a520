package unnamed;

import android.content.Context;

import dagger.Lazy;

/**
 * What PlayerManager builds each engine from: the app's context, the error messages the engine
 * shows, and the lazies of the media session, audio focus, stream settings and the HTTP stack
 * (ExoPlayer's data sources).
 */
public final class PlayerFactory {
    public final Context context;
    public final ErrorMessageProvider messageController;
    public final Lazy sessionControllerLazy;
    public final Lazy audioFocusManagerLazy;
    public final Lazy streamConfigLazy;
    public final Lazy cronetUtilsLazy;

    public PlayerFactory(Context context, ErrorMessageProvider messageController, Lazy sessionControllerLazy,
                         Lazy audioFocusManagerLazy, Lazy streamConfigLazy, Lazy cronetUtilsLazy) {
        this.context = context;
        this.messageController = messageController;
        this.sessionControllerLazy = sessionControllerLazy;
        this.audioFocusManagerLazy = audioFocusManagerLazy;
        this.streamConfigLazy = streamConfigLazy;
        this.cronetUtilsLazy = cronetUtilsLazy;
    }
}
