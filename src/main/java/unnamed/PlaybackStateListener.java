/*
 * A Binder interface that carries playback state changes and session teardown from a media
 * session; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateListener extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;

    void onSessionDestroyed() throws RemoteException;
}
