package unnamed;

/**
 * A mapper which takes a value and transforms it to a new value.
 */
public interface ValueMapper {
    /**
     * Apply a transformation to the value.
     *
     * @param obj The value to be transformed.
     * @return The transformed value.
     */
    Object apply(Object obj);
}
