package unnamed;

/** A value built on the first get() and kept from then on (the injector's lazy handle). */
public interface Lazy<T> {
    T get();
}
