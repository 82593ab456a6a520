/*
 * Kotlin property reference to Season's seasonNumber, registered with getter signature
 * getSeasonNumber()I; get reads the number field of the passed Season.
 */
package unnamed;

public final class SeasonNumberProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final SeasonNumberProperty INSTANCE = new SeasonNumberProperty();

    public SeasonNumberProperty() {
        super(Season.class, "seasonNumber", "getSeasonNumber()I", 0);
    }

    public final Object get(Object obj) {
        return ((Season) obj).number;
    }
}
