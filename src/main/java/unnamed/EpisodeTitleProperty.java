/*
 * Reads an episode's title as a Kotlin property reference and substitutes a generated label when
 * the title is missing. The shared INSTANCE describes the getter by name and signature to the base
 * class.
 */
package unnamed;

public final class EpisodeTitleProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final EpisodeTitleProperty INSTANCE = new EpisodeTitleProperty();

    public EpisodeTitleProperty() {
        super(Episode2.class, "title", "getTitle()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        Episode2 episode2 = (Episode2) obj;
        String str = episode2.title;
        // Only null triggers the fallback, so an empty title stays empty; a null title with
        // episodeNum 3 gives "Episode 3".
        return str == null ? "Episode " + episode2.episodeNum : str;
    }
}
