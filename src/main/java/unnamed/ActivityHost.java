package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Supplies an activity and a way to start another one for a result, identified by request.
 */
public interface ActivityHost {
    public Activity getActivity();
    public void startActivityForResult(Intent intent, int request);
}
