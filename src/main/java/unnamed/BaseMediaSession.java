/*
 * Wraps a platform MediaSession behind the compat session API. The constructor creates the session
 * and a compat token, and setCallback forwards a compat callback's platform callback to it.
 * setPlaybackState sends each new state both to registered controller callbacks and, after
 * conversion, to the framework session. A shared lock guards the callback field and the controller
 * broadcast. release marks the object destroyed, drops all controllers and releases the platform
 * session.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

public abstract class BaseMediaSession implements MediaSessionApi {
    /**
     * This lock is held while the callback field is written and read, and during each controller
     * broadcast, so those never interleave.
     */
    public final Object lock = new Object();
    public boolean destroyed = false;
    public final MediaSession session;
    public final RemoteCallbackList controllerCallbacks;
    public final Bundle extras;
    public final MediaSessionCompat$Token sessionToken;
    public SessionCallback callback;
    public PlaybackStateCompat playbackState;

    public BaseMediaSession(Context context, String tag) {
        this.controllerCallbacks = new RemoteCallbackList<>();
        // createMediaSession is overridable and runs inside this constructor, before any subclass
        // field initializers, so an override must not depend on subclass fields.
        this.session = createMediaSession(context, tag);
        this.sessionToken = new MediaSessionCompat$Token(this.session.getSessionToken(), new SessionCallbackStub(this, 1));
        this.extras = null;
        this.session.setFlags(3);
    }

    @Override
    public final boolean isSessionActive() {
        return session.isActive();
    }

    @Override
    public final void setCallback(SessionCallback callback, Handler handler) {
        synchronized (lock) {
            this.callback = callback;
            // A null callback clears the platform callback. Otherwise the wrapper's
            // platformCallback is registered on the given handler, and then attach links the
            // wrapper back to this session.
            session.setCallback(callback == null ? null : callback.platformCallback, handler);
            if (callback != null) {
                callback.attach(this, handler);
            }
        }
    }

    @Override
    public final MediaSessionCompat$Token getSessionToken() {
        return sessionToken;
    }

    @Override
    public final void setPlaybackState(PlaybackStateCompat state) {
        // The field is written before the lock is taken, so a reader on another thread may see the
        // new state before the broadcast has run.
        this.playbackState = state;
        synchronized (lock) {
            // beginBroadcast returns the number of registered callbacks, and the loop counts down
            // from that number minus one to zero. For example, 3 callbacks are visited at indexes
            // 2, 1 and 0. A RemoteException from a dead controller is ignored so the rest are
            // still notified.
            for (int i = controllerCallbacks.beginBroadcast(); --i >= 0;) {
                PlaybackStateListener callback = (PlaybackStateListener) controllerCallbacks.getBroadcastItem(i);
                try {
                    callback.onPlaybackStateChanged(state);
                } catch (RemoteException ignored) {}
            }
            // finishBroadcast must be paired with every beginBroadcast, or the next broadcast
            // cannot begin.
            controllerCallbacks.finishBroadcast();
        }
        MediaSession s = session;
        // Build and cache the framework playback state on first use
        if (state.M == null) {
            PlaybackState.Builder stateBuilder = PlaybackStateCompatHelper.newBuilder();
            PlaybackStateCompatHelper.setState(stateBuilder, state.a, state.d, state.g, state.x);
            PlaybackStateCompatHelper.setBufferedPosition(stateBuilder, state.e);
            PlaybackStateCompatHelper.setActions(stateBuilder, state.r);
            PlaybackStateCompatHelper.setErrorMessage(stateBuilder, state.t);
            // Custom actions are copied in list order, each with its extras, into the framework
            // builder.
            for (PlaybackStateCompat.CustomAction customAction : (ArrayList<PlaybackStateCompat.CustomAction>) state.y) {
                PlaybackState.CustomAction.Builder actionBuilder = PlaybackStateCompatHelper.createCustomAction(customAction.a, customAction.d, customAction.e);
                PlaybackStateCompatHelper.setCustomActionExtras(actionBuilder, customAction.g);
                PlaybackStateCompatHelper.addCustomAction(stateBuilder, PlaybackStateCompatHelper.buildCustomAction(actionBuilder));
            }
            PlaybackStateCompatHelper.setActiveQueueItemId(stateBuilder, state.H);
            PlaybackStateExtrasHelper.setExtras(stateBuilder, state.L);
            state.M = PlaybackStateCompatHelper.build(stateBuilder);
        }
        // The cached framework state is reused, so calling again with the same compat object skips
        // the rebuild.
        s.setPlaybackState(state.M);
    }

    @Override
    public final void setSessionActive() {
        session.setActive(true);
    }

    @Override
    public final SessionCallback getCallback() {
        synchronized (lock) {
            // The read takes the same lock as setCallback, so it returns the value last set there.
            return callback;
        }
    }

    @Override
    public final void setMediaButtonReceiver(PendingIntent mbr) {
        session.setMediaButtonReceiver(mbr);
    }

    public MediaSession createMediaSession(Context context, String tag) {
        return new MediaSession(context, tag);
    }

    @Override
    public final void release() {
        // kill unregisters every controller callback. The platform callback is cleared before
        // release so no callback arrives while the session is being released.
        destroyed = true;
        controllerCallbacks.kill();
        MediaSession s = session;
        s.setCallback(null);
        s.release();
    }
}
