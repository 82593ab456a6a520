/*
 * Rx Action whose kind selects a branch: 0 reads EpgCatchUpFragment.INITIAL_FLAGS and any other
 * value reads EpgFragment.START_INDEX. Each branch then only calls getClass on Log2.INSTANCE.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

public final class IndexedAction implements Action {

    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int i = EpgCatchUpFragment.INITIAL_FLAGS;
                Log2.INSTANCE.getClass();
                break;
            default:
                int i2 = EpgFragment.START_INDEX;
                Log2.INSTANCE.getClass();
                return;
        }
    }
}
