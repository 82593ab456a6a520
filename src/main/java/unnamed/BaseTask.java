/*
 * Runs one of three kinds of work chosen by mode: a task whose outcome goes into a ResultFuture, a
 * task run under an attached ScopedContext, or a write that reports errors to a callback. run
 * casts task to the type its mode expects. cancelWorkChain cancels a work spec with its
 * dependents, then stops its worker and notifies each scheduler.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseTask implements Runnable {
    /**
     * 运行模式：
     * 0：执行任务，并设置结果
     * 1：在附加的上下文中执行任务
     * 其他：执行写入任务
     */
    public int mode;

    /**
     * 当前模式所用的对象
     */
    public final Object task;

    /**
     * 执行指定的任务
     */
    public abstract void onRun();

    /**
     * 在附加的上下文中执行任务
     */
    public abstract void runHost();

    /**
     * 执行写入任务
     */
    public abstract void compute();

    @Override
    public final void run() {
        // Modes other than 0 and 1, including the 2 set for a WriteRequest, take the write path.
        switch (mode) {
            case 0:
                // A throwing onRun stores a Failure wrapping the error instead of propagating;
                // success stores DefaultHolders.firstHolder.
                try {
                    onRun();
                    ((ResultFuture) task).set(DefaultHolders.firstHolder);
                } catch (Throwable e) {
                    ((ResultFuture) task).set(new Failure(e));
                }
                break;
            case 1:
                // detach in finally restores the previous context even if runHost throws; the
                // exception still propagates.
                ScopedContext prevContext = ((ScopedContext) task).attach();
                try {
                    runHost();
                } finally {
                    ((ScopedContext) task).detach(prevContext);
                }
                break;
            default:
                try {
                    // The IOException for a missing sink is caught by the same catch, so both it
                    // and compute failures reach the callback's onError.
                    if (((WriteRequest) task).sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    }
                    compute();
                } catch (Exception e) {
                    ((ResultHandler) ((WriteRequest) task).callback).onError(e);
                }
                break;
        }
    }

    /**
     * 构造函数，用于创建一个任务
     */
    public BaseTask(Object task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    /**
     * 创建一个默认的任务
     */
    public BaseTask() {
        this.task = new ResultFuture();
    }

    public BaseTask(WriteRequest request) {
        this(request, 2);
        mode = 2;
    }

    public static void cancelWorkChain(WorkManagerHolder holder, String workSpecId) {
        WorkDatabase workDatabase = holder.workDatabase;
        final dvb workSpecDao = workDatabase.A();
        bo2 dependencyDao = workDatabase.u();
        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(workSpecId);
        // Walks dependents breadth-first via dependencyDao.c; SUCCEEDED or FAILED specs keep their
        // state but their dependents are still visited.
        while (!idsToProcess.isEmpty()) {
            String id = idsToProcess.remove();
            WorkState state = workSpecDao.g(id);
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                workSpecDao.o(WorkState.CANCELLED, id);
            }
            idsToProcess.addAll(dependencyDao.c(id));
        }
        DownloadController controller = holder.controller;
        svb wrapper;
        boolean isEnqueued;
        synchronized (controller.lock) {
            Logger2.get().getClass();
            controller.cancelledIds.add(workSpecId);
            wrapper = (svb) controller.enqueuedWorkers.remove(workSpecId);
            isEnqueued = wrapper != null;
            if (wrapper == null) {
                wrapper = (svb) controller.runningWorkers.remove(workSpecId);
            }
            if (wrapper != null) {
                controller.workRefs.remove(workSpecId);
            }
        }
        // stopWorker and reschedule run outside the lock; reschedule happens only when the id was
        // found among enqueued workers.
        DownloadController.stopWorker(wrapper);
        if (isEnqueued) {
            controller.reschedule();
        }
        for (jb9 scheduler2 : (List<jb9>) holder.schedulers) {
            scheduler2.a(workSpecId);
        }
    }

}
