package unnamed;

/** Whether ExoPlayerAdapter has tried to load the FFmpeg extension in this process (it tries once). */
public final class NativeLibraryState {
    public static boolean loaded;
}
