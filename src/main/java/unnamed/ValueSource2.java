package unnamed;

/**
 * Base for sources whose subclasses each supply a SourceValue through get.
 */
public abstract class ValueSource2 {

    public abstract SourceValue get();
}
