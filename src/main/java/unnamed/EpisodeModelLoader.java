package unnamed;

/** Written: the episode loader SwitchConsumer kind 6 names in its error log (no host in the build). */
public final class EpisodeModelLoader {
}
