/*
 * Handles key events from a grid of connection cards in ConnectionGridActivity and returns whether
 * the key was consumed. The raw key code is first mapped through the activity's keyMapper, and
 * only key-down actions are acted on. The colour buttons act on the event's LineModel: red opens
 * an options menu, green connects it, yellow refreshes the connection and reloads the card's
 * section, and blue calls changeMac(false) on portal entries. Up moves focus out of the grid only
 * from its first row, and any other key returns false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.activities.settings.grid.GridRecyclerView;
import com.softbox.iptv.R;

import java.util.List;

import kotlin.Unit;

public final class ConnectionKeyHandler extends LambdaBase implements kotlin.jvm.functions.Function1 {
    /**
     * Its keyMapper, binding and serverOptionsMenuContract fields must be set before a key
     * arrives, because throwUninitialized fires on any of them that is null.
     */
    final ConnectionGridActivity activity;

    public ConnectionKeyHandler(ConnectionGridActivity item) {
        super(1);
        activity = item;
    }

    @Override
    public final Object invoke(Object target) {
        GridKeyEvent event = (GridKeyEvent) target;
        Intrinsics2.checkParameter((Object) event, "result");
        ConnectionGridActivity connectionGridActivity = activity;
        KeyMapper2 keyMapper2 = connectionGridActivity.keyMapper;
        if (keyMapper2 == null) {
            Intrinsics2.throwUninitialized("keyMapper");
            throw null;
        }
        KeyEvent keyEvent2 = event.keyEvent;
        // Later branches compare this mapped code, not the raw one, while the action is still read
        // from the raw event.
        int key = ((KeyMapper) keyMapper2).mapKey(keyEvent2.getKeyCode(), keyEvent2);
        int i2 = keyEvent2.getAction();
        boolean handled = false;
        // Action down?
        if (i2 == KeyEvent.ACTION_DOWN) {
            LineModel model = event.model;
            // Key != DPAD UP
            if (key != KeyEvent.KEYCODE_DPAD_UP) {
                switch (key) {
                    case KeyEvent.KEYCODE_PROG_RED:
                        // Only cards with a positive id get the menu, but the handler returns true
                        // for red either way.
                        if (model.id > 0L) {
                            // Open options menu
                            androidx.activity.result.ActivityResultLauncher serverOptionsMenuContract = connectionGridActivity.serverOptionsMenuContract;
                            if (serverOptionsMenuContract == null) {
                                Intrinsics2.throwUninitialized("serverOptionsMenuContract");
                                throw null;
                            }
                            // The index the menu answers follows the order of this array.
                            String[] pairs = new String[4];
                            String string = connectionGridActivity.getString(R.string.activity_server_options_action_edit);
                            Intrinsics2.checkExpression((Object) string, "getString(R.string.activ\u2026rver_options_action_edit)");
                            pairs[0] = string;
                            String string2 = connectionGridActivity.getString(R.string.activity_server_options_action_delete);
                            Intrinsics2.checkExpression((Object) string2, "getString(R.string.activ\u2026er_options_action_delete)");
                            pairs[1] = string2;
                            pairs[2] = connectionGridActivity.getString(R.string.activity_server_options_action_lock);
                            pairs[3] = connectionGridActivity.getString(R.string.activity_server_options_action_reset_password);
                            List list = SqlStatementUtils.listOf(pairs);
                            int n = R.string.activity_server_options_menu_title;
                            // The option list (ActivityItemOptionList) answers the index: 0 edit,
                            // 1 delete, 2 lock/unlock, 3 reset password, for the focused card (the selection).
                            ItemOptionArgs launcher = new ItemOptionArgs(list, -1, n);
                            serverOptionsMenuContract.launch(launcher);
                        }
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_PROG_GREEN:
                        // Connects the card's line with no options (PortalHelper.connect): connected, the
                        // main page opens; a failure shows the error screen.
                        connectionGridActivity.refreshConnection(model.id);
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_PROG_YELLOW:
                        // The section is read from the model before the refresh starts, so the
                        // reload targets the card's own section even if the activity's current
                        // section changes meanwhile.
                        ConnectionSection targetSection = model.type;
                        PortalHelper portalHelper1 = connectionGridActivity.getPortalHelper();
                        // The success callback reloads that section, and the error callback
                        // discards the failure and just returns Unit.
                        portalHelper1.refreshConnection(connectionGridActivity, true, done -> {
                            connectionGridActivity.loadConnectionsFor(targetSection);
                            return Unit.INSTANCE;
                        }, (error, done) -> Unit.INSTANCE);
                        handled = true;
                        break;
                    case KeyEvent.KEYCODE_PROG_BLUE:
                        // Acts only on a saved card (positive id) while the PORTAL section is
                        // shown, and the key counts as handled regardless.
                        if (model.id > 0L && connectionGridActivity.getCurrentSection() == ConnectionSection.PORTAL) {
                            connectionGridActivity.changeMac(false);
                        }
                        handled = true;
                        break;
                    // Other keys stay unhandled and the method returns false.
                    default:
                        break;
                }
            } else {
                ConnectionGridBinding gridBinding = connectionGridActivity.binding;
                if (gridBinding == null) {
                    Intrinsics2.throwUninitialized("binding");
                    throw null;
                }
                GridRecyclerView connectionGridView = gridBinding.grid;
                Intrinsics2.checkExpression((Object) connectionGridView, "binding.grid");
                LineListAdapter gridAdapter = connectionGridView.getAdapter();
                gridAdapter.getClass();
                Intrinsics2.checkParameter((Object) model, "model");
                int itemCount = gridAdapter.getItemCount();
                Integer index = null;
                // Finds the card's position by equality with each list entry and stops at the
                // first match, leaving index null if the model is not in the list.
                for (int i = 0; i < itemCount; ++i) {
                    if (Intrinsics2.areEqual((Object) model, gridAdapter.getCurrentList().get(i))) {
                        index = i;
                        break;
                    }
                }
                // Only items in the first row move focus upwards
                if (index != null && index < connectionGridView.getSpanCount()) {
                    // Example: with a span count of 4, positions 0 to 3 look up the view named by
                    // nextFocusUpId, while position 5 falls through and returns false. The key
                    // counts as handled only if that view exists.
                    View view = connectionGridActivity.findViewById(connectionGridView.getNextFocusUpId());
                    if (view != null) {
                        view.requestFocus();
                        handled = true;
                    }
                }
            }
        }
        // The result is returned boxed, since Function1 returns an Object.
        return handled;
    }
}
