/*
 * Client-side Binder proxy that turns two media-controller callbacks into transactions on the
 * wrapped IBinder. Each call writes the IMediaControllerCallback interface token and then any
 * payload. It sends the parcel with flag 1 (FLAG_ONEWAY), so no reply parcel is passed. The parcel
 * is recycled in a finally block even when transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Binder proxy that forwards media controller callbacks as one-way transactions.
 */
public final class MediaControllerCallbackProxy implements PlaybackStateListener {
    public final IBinder binder;

    public MediaControllerCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onSessionDestroyed() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
            binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
            // A leading 1 or 0 tells the reader whether a PlaybackStateCompat follows, so a null
            // state is sent as only the 0 marker.
            if (state != null) {
                parcel.writeInt(1);
                state.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            binder.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
