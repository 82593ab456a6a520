package unnamed;

public final class EpisodeTitleProperty extends ReflectedPropertyReference {
    public static final EpisodeTitleProperty INSTANCE = new EpisodeTitleProperty();

    public EpisodeTitleProperty() {
        super(Episode2.class, "title", "getTitle()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        Episode2 episode2 = (Episode2) obj;
        String str = episode2.title;
        return str == null ? "Episode " + episode2.episodeNum : str;
    }
}
