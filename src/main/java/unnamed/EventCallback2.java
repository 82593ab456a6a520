/*
 * Callback for one event, carrying a timestamp, a Bundle of parameters, an origin and a name.
 */
package unnamed;

import android.os.Bundle;

public interface EventCallback2 {
   void onEvent(long timestamp, Bundle params, String origin, String name);
}
