package com.quatetia.common;

/**
 * The app's PVR manager, as the screens and workers hold it (injected as {@code pvrManager}).
 * {@link PvrManagerImpl} is the one implementation; the callers cast to it for its members.
 */
public interface PvrManager {
    /** Asks the PVR service to schedule the task that {@code builder} holds. */
    void schedule(unnamed.PvrTaskBuilder builder);

    /** The PVR service's task list, as last received (its value is null until the first list). */
    io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.ArrayList<unnamed.RecordingTaskData>> getTasks();
}
