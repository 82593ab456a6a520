/*
 * Mutable per-child layout state: attachment and layout flags, offsets, gravity, anchor and
 * dependency views, the behaviour, scroll helpers and a saved Bundle. Only layoutId is fixed at
 * construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutParams {
    public PanelScroller scroller;
    public boolean isAnchored;
    public boolean isAttached;
    public boolean isDirty;
    public boolean isLaidOut;
    public final int layoutId;
    public int leftOffset;
    public InsetsHolder insetsHolder;
    public PanelBehavior behavior;
    public SlideHelper slideHelper;
    public Bundle savedState;
    public int gravity;
    public View anchorView;
    public View dependencyView;
    public int topOffset;
    public boolean isHidden;

    /**
     * Every other field starts at null, 0 or false; isHidden is set explicitly to its default of
     * false.
     */
    public LayoutParams(int layoutId) {
        super();
        this.layoutId = layoutId;
        this.isHidden = false;
    }
}
