/*
 * Kotlin property reference to GenresState.genres. The shared INSTANCE reads the field directly
 * from a receiver cast to GenresState.
 */
package unnamed;

public final class GenresPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final GenresPropertyReference INSTANCE = new GenresPropertyReference();


    public GenresPropertyReference() {
        super(GenresState.class, "genres", "getGenres()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((GenresState) receiver).genres;
    }

}
