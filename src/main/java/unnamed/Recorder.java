package unnamed;

/** Which recorder writes a task's stream: the app's player or ffmpeg. */
public enum Recorder {
    PLAYER,
    FFMPEG
}
