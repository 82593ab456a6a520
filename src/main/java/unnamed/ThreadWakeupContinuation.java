/*
 * A continuation that wakes a parked thread: resumeWaiter unparks parkingThread unless it is
 * called on that same thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

final  public class ThreadWakeupContinuation extends ContinuationBase {
    public final Thread parkingThread;
    public final ResumeHandler onResume;


    public ThreadWakeupContinuation(CoroutineContext context, Thread parkingThread, ResumeHandler onResume) {
        super(context, true, true);
        this.parkingThread = parkingThread;
        this.onResume = onResume;
    }

    @Override
    public final void resumeWaiter(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.parkingThread;
        // On the parking thread itself there is nothing to wake; unpark before park makes that
        // thread's next park return at once.
        if (!Intrinsics2.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
