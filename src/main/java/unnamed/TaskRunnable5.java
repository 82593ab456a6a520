/*
 * A Runnable with two behaviours, chosen by the constructor that built it. Kind 0 persists a
 * non-fatal error event for a crash controller, and kind 1 hands a task to a serial executor. The
 * generic fields change meaning with kind, so payload and timeoutCall are cast back to the types
 * the matching constructor stored.
 */
package unnamed;

public final class TaskRunnable5 implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * For kind 0 this value is converted to whole seconds for the event; for kind 1 it appears
     * only in toString.
     */
    public final long msec;
    public final Object payload;
    public final Runnable timeoutCall;

    public TaskRunnable5(SerialExecutor scheduler, ManagedTask coroutine, ScheduledTask timeoutCall, long msec){
        this.kind = 1;
        this.target = scheduler;
        this.payload = coroutine;
        this.timeoutCall = timeoutCall;
        this.msec = msec;
    }

    public TaskRunnable5(CrashController crashHandler, long msec, Throwable e, Thread t){
        this.kind = 0;
        this.target = crashHandler;
        this.msec = msec;
        payload = e;
        timeoutCall = t;
    }

    @Override
    public final void run(){
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final CrashController controller = (CrashController) target;
                final UncaughtHandler handler = controller.crashHandler;
                // Skipped while an uncaught exception is already being handled.
                if (!(handler != null && handler.handlingException.get())) {
                    // Integer division truncates, so 1999 ms gives 1 second.
                    final long seconds = msec / 1000L;
                    final String sessionId = controller.currentSessionId();
                    // With no current session id, the event is not persisted.
                    if (sessionId != null) {
                        controller.reportingCoordinator.persistEvent((Throwable) payload, (Thread) timeoutCall, sessionId, "error", seconds, false);
                    }
                }
                return;
            }
            default:
                ((SerialExecutor) target).execute((ManagedTask) payload);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return ArrayGrowth.appendLongAndClose(new StringBuilder().append(timeoutCall.toString())
                        .append("(scheduled in SynchronizationContext with delay of "), msec, ")");
            default:
                return super.toString();
        }
    }
}
