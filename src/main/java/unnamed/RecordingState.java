package unnamed;

/** Whether a player recording writes now (WORKING) or not (FINISHED). */
public enum RecordingState {
    WORKING,
    FINISHED
}
