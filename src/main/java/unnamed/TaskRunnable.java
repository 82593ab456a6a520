/*
 * Runnable that either starts or expires a TaskOwner, chosen by taskType. Type 2 moves the owner
 * from state 0 to 1 and asks the executor's semaphore for the task id. If refused, it closes the
 * owner; otherwise it registers a TimeoutRunnable with the executor's timer manager. Any other
 * type calls TaskOwner.expire.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final TaskOwner owner;
    public final int taskType;

    public TaskRunnable(TaskOwner owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int operationType = this.taskType;
        switch (operationType) {
            case 2: {
                TaskOwner receiver = this.owner;
                // Only state 0 starts the task. Setting 1 at once means a repeated type-2 run
                // takes the else branch, which only logs.
                if (receiver.state == 0) {
                    receiver.state = 1;
                    Logger2 logger = Logger2.getInstance();
                    Objects.toString(receiver.downloadRecord);
                    logger.getClass();
                    Semaphore semaphore = receiver.executor.semaphore;
                    if (!semaphore.tryAcquire(receiver.taskId, null)) {
                        receiver.close();
                    } else {
                        TimerManager manager = receiver.executor.timerManager;
                        QualityOption record = receiver.downloadRecord;
                        Object lock = manager.lock;
                        // Under manager.lock, removeTimerCallback runs for the record first. Then
                        // the new callback goes into scheduledCallbacks, the owner goes into
                        // taskStateMap and the callback is posted.
                        synchronized (lock) {
                            Logger2 lockedLogger = Logger2.getInstance();
                            Objects.toString(record);
                            lockedLogger.getClass();
                            manager.removeTimerCallback(record);
                            // The callback is posted on the manager's Handler with a delay of
                            // 600000 ms, which is 10 minutes.
                            TimeoutRunnable callback = new TimeoutRunnable(manager, record);
                            manager.scheduledCallbacks.put(record, callback);
                            manager.taskStateMap.put(record, receiver);
                            ((Handler) manager.handlerMgr.handler).postDelayed(callback, 600000L);
                        }
                    }
                } else {
                    Logger2 logger = Logger2.getInstance();
                    Objects.toString(receiver.downloadRecord);
                    logger.getClass();
                }
                return;
            }
            // Every taskType other than 2 expires the owner, whatever its state.
            default:
                TaskOwner.expire(this.owner);
        }

    }
}
