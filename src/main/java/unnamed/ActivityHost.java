package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Supplies an activity, a way to start another one for a result, identified by request, and a way to open
 * one of its pages with arguments.
 */
public interface ActivityHost {
    public Activity getActivity();
    public void startActivityForResult(Intent intent, int request);
    public void openPage(int page, Bundle args, int mode);
}
