/*
 * Contract for an object that accepts a window callback and a window title.
 */
package unnamed;

import android.view.Window;

public interface ToolbarWindowHost {

    void setWindowCallback(Window.Callback callback);


    void setWindowTitle(CharSequence title);
}
