package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.NetworkQualityRttListener;

/**
 * A NetworkQualityRttListener that forwards to a wrapped listener and takes its equality and
 * hash code from that listener.
 */
public final class WrappingRttListener extends NetworkQualityRttListener {
  public final NetworkQualityRttListener delegate;

  public WrappingRttListener(NetworkQualityRttListener delegate) {
    // The executor comes from the delegate, and getExecutor keeps forwarding to it.
    super(delegate.getExecutor());
    this.delegate = delegate;
  }

  @Override
  public final boolean equals(Object obj) {
    // Wrappers of equal delegates are equal, so a new wrapper matches an earlier one. A wrapper
    // never equals the bare delegate.
    return obj != null && obj instanceof WrappingRttListener && delegate.equals(((WrappingRttListener) obj).delegate);
  }

  @Override
  public final Executor getExecutor() {
    return delegate.getExecutor();
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final void onRttObservation(int rtt, long when, int source) {
    delegate.onRttObservation(rtt, when, source);
  }
}
