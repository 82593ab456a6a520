/*
 * Forwards DataSetObserver callbacks to an owner picked by kind: kind 0 treats it as an m16, any
 * other kind as an my1. For m16 a change calls d() only when b() is true and invalidation calls
 * dismiss(); for my1 the flag a is set true or false before its own notify call.
 */
package unnamed;

import android.database.DataSetObserver;

public final class ChangeObserver extends DataSetObserver {
    public final Object owner;
    public final int kind;
    public ChangeObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void onChanged() {
        // The cast follows kind alone, so pairing a kind with the other owner type fails with
        // ClassCastException.
        switch(kind){
            case 0:
            m16 dialog = (m16) owner;
            if (dialog.b()) {
                dialog.d();
            }
            return;
            case 1:
            default:
            my1 adapter = (my1) owner;
            adapter.a = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override public final void onInvalidated() {
        switch(kind){
            case 0:
            m16 dialog = (m16) owner;
            dialog.dismiss();
            return;
            case 1:
            default:
            my1 adapter = (my1) owner;
            adapter.a = false;
            adapter.notifyDataSetInvalidated();
        }
    }
}
