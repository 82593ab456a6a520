package unnamed;

/**
 * Singleton reference to Season.seasonNumber, whose getter returns int.
 */
public final class SeasonNumberProperty extends ReflectedPropertyReference {
    public static final SeasonNumberProperty INSTANCE = new SeasonNumberProperty();

    public SeasonNumberProperty() {
        super(Season.class, "seasonNumber", "getSeasonNumber()I");
    }

    public final Object get(Object obj) {
        return ((Season) obj).seasonNumber;
    }
}
