package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderOwner {
    public final IBinder binder;

    /**
     * Wraps an existing binder; asBinder returns it unchanged.
     */
    public BinderHolder(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // unnamed.BinderOwner
    public final IBinder asBinder() {
        return this.binder;
    }
}
