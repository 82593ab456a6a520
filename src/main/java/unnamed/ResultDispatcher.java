/*
 * Abstract ResultHandler that leaves dispatchResult, with three ints, an object and a Bundle, to
 * subclasses.
 */
package unnamed;

import android.os.Bundle;

public abstract class ResultDispatcher implements ResultHandler {
    public abstract void dispatchResult(int i, int i2, int i3, Object obj, Bundle bundle);
}
