package unnamed;

import android.view.KeyEvent;

/** Turns a remote control's key code into the code the app's screens and lists act on. */
public interface KeyMapper2 {
    int mapKey(int keyCode, KeyEvent event);
}
