/*
 * Abstract broadcast receiver base that supplies a default request code of zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ActionReceiver extends BroadcastReceiver {

  public static final int REQUEST_CODE_DEFAULT_VALUE = 0;
}
