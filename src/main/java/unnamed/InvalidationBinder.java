/*
 * Binder that receives Room multi-instance table invalidation calls and hands the table names to
 * its ServiceConnector's executor. onTransact forwards to dispatchTransaction, which checks the
 * interface token and decodes code 1 as a string array of table names.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationBinder
extends Binder
implements InvalidationCallback {
    public static final int DEFAULT_FLAGS;
    public final ServiceConnector tracker;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return this.dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onTablesInvalidated(String[] tables) {
        Intrinsics2.checkParameterNotNull(tables, "tables");
        ServiceConnector serviceConnector = this.tracker;
        // The handling runs on the connector's executor, not on the binder thread that delivered
        // the call.
        serviceConnector.executor.execute(new TaskWrapper(7, serviceConnector, tables));
    }

    public InvalidationBinder(ServiceConnector serviceConnector) {
        super();
        this.tracker = serviceConnector;
        // Registering under the descriptor makes a same-process queryLocalInterface return this
        // object itself.
        this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 0xFFFFFF are the user call range, so their data must begin with the matching
        // interface token, otherwise enforceInterface throws.
        if (code >= 1 && code <= 0xFFFFFF) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered with the descriptor.
        if (code == 1598968902) {
            reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
            return true;
        }
        if (code == 1) {
            this.onTablesInvalidated(data.createStringArray());
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
