/*
 * A key listener that passes each key event and its view to PortalBaseActivity.handleKey for the
 * stored activity, and returns that result as whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class SwitchKeyListener implements View.OnKeyListener {
    public final int kind;
    public final PortalBaseActivity activity;

    public SwitchKeyListener(PortalBaseActivity portalBaseActivity, int i) {
        this.kind = i;
        this.activity = portalBaseActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        PortalBaseActivity portalBaseActivity = this.activity;
        // Both branches make the same call, so kind does not change the behavior; the key code i
        // is not passed on.
        switch (i2) {
            case 0:
                return PortalBaseActivity.handleKey(portalBaseActivity, view, keyEvent);
            default:
                return PortalBaseActivity.handleKey(portalBaseActivity, view, keyEvent);
        }
    }
}
