/*
 * Undoes a back-callback registration. cancel drops the callback from the dispatcher's queue and
 * this handle from the callback's cancellables, and on API 33 or above it also clears the
 * callback's enabled-changed listener before calling the dispatcher's d().
 */
package unnamed;

import android.os.Build;

public final class BackPressedCancellable
  implements CancellableAction
{
  public final androidx.activity.b dispatcher;
  public final BackCallback callback;
  
  public BackPressedCancellable(androidx.activity.b dispatcher, BackCallback callback)
  {
    this.dispatcher = dispatcher;
    this.callback = callback;
  }
  
  @Override
  public final void cancel()
  {
    ArrayQueue callbacks = this.dispatcher.b;
    callbacks.remove(this.callback);
    this.callback.cancellables.remove(this);
    if (Build.VERSION.SDK_INT >= 33)
    {
      this.callback.enabledChangedListener = null;
      this.dispatcher.d();
    }
  }
}
