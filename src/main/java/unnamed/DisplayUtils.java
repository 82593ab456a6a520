/*
 * Fills the given Point with the display's full real size via Display.getRealSize.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtils
{
    public static void getRealSize(final Display display, final Point point) {
        display.getRealSize(point);
    }
}
