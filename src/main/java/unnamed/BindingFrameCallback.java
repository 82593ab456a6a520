/*
 * Runs a data binding's pending work on a display frame: doFrame ignores the frame time and calls
 * run on the runnable ViewDataBinding.access$100 returns for the held binding.
 */
package unnamed;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public final class BindingFrameCallback implements Choreographer.FrameCallback {
  public final ViewDataBinding binding;

  public BindingFrameCallback(ViewDataBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    ViewDataBinding.access$100(binding).run();
  }
}
