/*
 * Row list view with a move mode. While the mode is on, next and previous selection shift the
 * selected item one slot instead of moving the selection. Releasing back or enter ends the mode
 * and schedules layout work on the computation scheduler. That work is kept in disposables and
 * dropped on detach. The view installs its own focus handler, and setOnFocusChangeListener only
 * stores the caller's listener.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class ReorderableListView extends RowListView {
    public static final int FIRST_INDEX = 0;
    /**
     * Tracks scheduled layout work so onDetachedFromWindow can cancel whatever has not yet run.
     */
    public final CompositeDisposable disposables;
    public View.OnFocusChangeListener focusListener;
    public boolean moveModeEnabled;

    public ReorderableListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.disposables = new CompositeDisposable();
    }

    /**
     * i must be below the item count, or get(i) throws. The item moves to i + i2 only when that
     * target lies in [0, size), and the selection follows it. E.g. size 5, i = 4, i2 = 1 gives
     * target 5, so nothing moves. Layout is refreshed in every case.
     */
    public final synchronized void moveItem(int i, int i2) {
        if (i >= 0) {
            synchronized (this.lock) {
                Item listItem = getItems().get(i);
                int i3 = i + i2;
                boolean z = true;
                if (i3 < 0 || i3 >= getSize()) {
                    z = false;
                }
                if (z) {
                    // Removing first shrinks the list, so adding at i3 lands the item at final
                    // index i3, e.g. [A,B,C] moving 0 by +1 becomes [B,C], then [B,A,C].
                    getItems().remove(i);
                    AppLog.INSTANCE.getClass();
                    getItems().add(i3, listItem);
                    setSelectedItemIndex(i3);
                }
            }
        } else {
            AppLog.INSTANCE.getClass();
        }
        refreshLayout();
    }

    public abstract void onMoveFinished();

    public final boolean getMoveMode() {
        return this.moveModeEnabled;
    }

    @Override // unnamed.RowListView
    public final boolean selectNext() {
        // In move mode the key is consumed and the selection index is left to moveItem.
        if (this.moveModeEnabled) {
            moveItem(getSelectedItemIndex(), 1);
            return true;
        }
        return super.selectNext();
    }

    @Override // unnamed.RowListView
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Calls super directly because this class's own setOnFocusChangeListener only stores the
        // listener and never installs it.
        super.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
    }

    @Override // unnamed.RowListView
    public void onDetachedFromWindow() {
        super.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        // Clearing disposes pending layout tasks, so none runs after the view leaves the window.
        this.disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override // unnamed.RowListView
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        AppLog.INSTANCE.getClass();
        // Keys are mapped before comparison, so any key the mapper turns into back or enter also
        // ends move mode.
        int a = ((KeyMapper) getKeyMapper()).mapKey(i, keyEvent);
        // back (4) or enter (66) leaves move mode
        if ((a == 4 || a == 66) && this.moveModeEnabled) {
            setMoveMode(false);
            Disposable b = Schedulers.computation().scheduleDirect(new LayoutRunnable(this, 14));
            this.disposables.add(b);
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override // unnamed.RowListView
    public final boolean selectPrevious() {
        if (this.moveModeEnabled) {
            moveItem(getSelectedItemIndex(), -1);
            return true;
        }
        return super.selectPrevious();
    }

    public final void setMoveMode(boolean z) {
        AppLog.INSTANCE.getClass();
        this.moveModeEnabled = z;
        // Refreshes so the layout reflects the new mode at once.
        refreshLayout();
    }

    @Override // unnamed.RowListView
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        // super is never called here, so an outside listener is stored but not attached to the
        // view.
        this.focusListener = onFocusChangeListener;
    }
}
