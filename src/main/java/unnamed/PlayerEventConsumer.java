/*
 * RxJava consumer that forwards each emitted value to a PlayerController, with kind choosing the
 * route. Kind 0 treats values as PlayerState status updates; any other kind treats them as Integer
 * buffering values.
 */
package unnamed;

import com.quatetia.core.ui.infobar.PlayerController;

import io.reactivex.rxjava3.functions.Consumer;

public final class PlayerEventConsumer implements Consumer {
    public final int kind;
    public final PlayerController controller;

    public PlayerEventConsumer(PlayerController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        PlayerController controller = this.controller;
        switch (kind) {
            case 0:
                PlayerController.forwardStatus(controller, (PlayerState) value);
                break;
            default:
                // A value of the wrong type for the chosen kind fails the cast with a
                // ClassCastException.
                PlayerController.forwardBuffering(controller, (Integer) value);
                break;
        }
    }
}
