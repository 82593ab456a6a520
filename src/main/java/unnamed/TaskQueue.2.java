/*
 * Keeps up to 127 dga tasks in a 128-slot ring buffer. The slots are indexed by producer and
 * consumer counters that keep rising and are masked with & 127. Tasks whose d.a is 1 are counted
 * as blocking. offer writes a slot and then advances producerIndex. poll claims an index by
 * compareAndSet on consumerIndex and then empties that slot. pollIfMatches empties a slot without
 * moving either counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;

    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;

    static {
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    }

    // Hands the task back when the ring buffer is full, otherwise queues it and returns null.
    public final dga offer(dga task) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = producerIndexUpdater;
        // The buffer is full at a gap of 127, for example producer 200 and consumer 73. The
        // subtraction stays correct even after the int counters wrap.
        if (atomicIntegerFieldUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        boolean blocking = task.d.a == 1;
        // The count is raised before the task is written, so no consumer can remove the task and
        // decrement the count first.
        if (blocking) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int i = atomicIntegerFieldUpdater.get(this);
        // A slot can still hold a task from the previous lap until its consumer clears it, so the
        // writer yields until the slot is empty.
        while (this.buffer.get(i & 127) != null) {
            Thread.yield();
        }
        // For example, index 130 puts the task in slot 2.
        this.buffer.lazySet(i & 127, task);
        atomicIntegerFieldUpdater.incrementAndGet(this);
        return null;
    }

    public final dga poll() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                dga task = (dga) this.buffer.getAndSet(i & 127, null);
                // A claimed slot that is empty was already taken by pollIfMatches, so that index
                // is skipped and polling goes on.
                if (task == null) {
                    continue;
                }
                if (task.d.a == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    public final dga pollIfMatches(int i, boolean blocking) {
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        int i2 = i & 127;
        dga task = (dga) atomicReferenceArray.get(i2);
        if (task == null || (task.d.a == 1) != blocking) {
            return null;
        }
        do {
            // The task is removed by a compareAndSet on the slot alone. The loop retries only
            // while the slot still holds that same task, and returns null once another thread has
            // taken it.
            if (atomicReferenceArray.compareAndSet(i2, task, null)) {
                if (blocking) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return task;
            }
        } while (atomicReferenceArray.get(i2) == task);
        return null;
    }
}
