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

    /** The tasks' recording state, with when it was seen, each time the service's task list arrives. */
    io.reactivex.rxjava3.core.Observable<unnamed.TaskStateData> getSimpleTaskData();

    /** True each time the PVR service has said which version it is (it is connected and answers). */
    io.reactivex.rxjava3.core.Observable<Boolean> connectionStatus();

    /** Asks the PVR service for its task list again (the answer comes as the new value of {@link #getTasks()}). */
    void refreshRecordings();

    /** The listed task that records the programme {@code programId}, or null when none does. */
    unnamed.RecordingTaskData findTask(long programId);

    /** The task {@code id} as the PVR service's tasks provider holds it; empty when it has none. */
    io.reactivex.rxjava3.core.Maybe<unnamed.PvrTask> loadTask(java.util.UUID id);

    // Reminders, as the EPG item menu sets them: rows of the app database's reminders table.

    /** Adds a reminder of {@code type} on the programme; its row id, 0 (nothing added) when the programme has started. */
    long addReminder(com.quatetia.getbuzz.core.db.impl.room.DBChannel channel, unnamed.ProgramResult program, long type);

    /** The reminders of {@code type} at the programme's start (as the item menu looks them up). */
    java.util.List<unnamed.PendingReminder> getRemindersForProgram(unnamed.ProgramResult program, long type);

    void removeReminder(unnamed.PendingReminder reminder);

    /** The tasks whose recording has started (the reminder overlay plays their channel). */
    kotlinx.coroutines.flow.Flow<unnamed.RecordingTaskData> getStartedTasks();

    /** The ids of the programmes the PVR service has scheduled and not yet completed. */
    java.util.List<Long> getNotCompletedProgramIds(long now, long portalId, int type);
}
