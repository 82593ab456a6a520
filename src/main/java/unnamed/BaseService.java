/*
 * Abstract Android Service base exposing a constant flags value of zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
