package unnamed;

import android.view.KeyEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's key mapper: the remote's OK keys (DPAD_CENTER, NUMPAD_ENTER) act as ENTER (66), which
 * the lists and screens treat as a click; every other key keeps its code.
 */
@Singleton
public class KeyMapper implements KeyMapper2 {
    @Inject
    public KeyMapper() {
    }

    public int mapKeyCode(int keyCode, KeyEvent event) {
        return mapKey(keyCode, event);
    }

    @Override
    public int mapKey(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyEvent.KEYCODE_ENTER;
            default:
                return keyCode;
        }
    }
}
