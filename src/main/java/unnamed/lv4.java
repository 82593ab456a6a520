/*
 * Binder proxy for Room's multi-instance invalidation callback. k writes the interface token and
 * the table names into a pooled Parcel and sends transaction 1 without waiting for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class lv4 implements mv4 {
	public final IBinder b;

	public lv4(IBinder b) {
		this.b = b;
	}

	@Override
	public final IBinder asBinder() {
		return b;
	}

	@Override
	public final void k(String[] tables) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
			parcel.writeStringArray(tables);
			// transaction 1, one-way call
			b.transact(1, parcel, null, 1);
		} finally {
			// Recycling in finally returns the parcel to the pool even when transact throws.
			parcel.recycle();
		}
	}
}
