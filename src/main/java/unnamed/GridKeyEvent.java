package unnamed;

import android.view.KeyEvent;

/** A key pressed on a connection grid card: the event and the card's line (ConnectionKeyHandler reads both). */
public final class GridKeyEvent {
    public final KeyEvent keyEvent;
    public final LineModel model;

    public GridKeyEvent(KeyEvent keyEvent, LineModel model) {
        this.keyEvent = keyEvent;
        this.model = model;
    }
}
