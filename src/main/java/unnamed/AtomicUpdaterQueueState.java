/*
 * Adapts five caller-supplied reference field updaters to the AppUtils hooks, so that each hook
 * becomes one atomic operation on a field of a Waiter or FutureBase. Three methods swap a field by
 * compare-and-set: on a future's first-waiter field, a mutex's head field, and a set's state
 * field. The other two use lazySet, an ordered write, to store a waiter's thread or its next
 * waiter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterQueueState extends AppUtils {

  public final AtomicReferenceFieldUpdater threadUpdater;
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater stateUpdater;
  public final AtomicReferenceFieldUpdater firstWaiterUpdater;
  public final AtomicReferenceFieldUpdater headUpdater;

  public AtomicUpdaterQueueState(AtomicReferenceFieldUpdater threadUpdater,
      AtomicReferenceFieldUpdater nextUpdater,
      AtomicReferenceFieldUpdater stateUpdater,
      AtomicReferenceFieldUpdater firstWaiterUpdater,
      AtomicReferenceFieldUpdater headUpdater) {
    super(0);
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.stateUpdater = stateUpdater;
    this.firstWaiterUpdater = firstWaiterUpdater;
    this.headUpdater = headUpdater;
  }

  @Override
  public void onThreadFailure(final Waiter waiter, final Thread thread) {
    // lazySet stores the thread as an ordered write without a full fence, so other threads may see
    // it later than with a plain volatile set.
    threadUpdater.lazySet(waiter, thread);
  }

  @Override
  public boolean shouldMerge(final FutureBase future, final ListenerNode currentWaiters,
      final ListenerNode updatedWaiters) {
    // A failed compareAndSet is retried only while the field still holds currentWaiters, so false
    // means another thread really replaced the value.
    do {
      if ((firstWaiterUpdater.compareAndSet(future, currentWaiters, updatedWaiters))) {
        return true;
      }
    }
    while (firstWaiterUpdater.get(future) == currentWaiters);
    return false;
  }

  @Override
  public boolean shouldMergeValues(final FutureBase mutex, final Object owner,
      final Object newOwner) {
    do {
      if ((headUpdater.compareAndSet(mutex, owner, newOwner))) {
        return true;
      }
    }
    while (headUpdater.get(mutex) == owner);
    return false;
  }

  @Override
  public boolean shouldMergeSets(final FutureBase set, final Waiter owner,
      final Waiter newOwner) {
    do {
      if ((stateUpdater.compareAndSet(set, owner, newOwner))) {
        return true;
      }
    }
    while (stateUpdater.get(set) == owner);
    return false;
  }

  @Override
  public void onSwap(final Waiter oldHandle, final Waiter newHandle) {
    // The link from the old waiter to the new one is published with lazySet, an ordered write, not
    // a compare-and-set.
    nextUpdater.lazySet(oldHandle, newHandle);
  }
}
