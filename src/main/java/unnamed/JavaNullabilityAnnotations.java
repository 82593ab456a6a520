/*
 * Holds a map of annotation states and a memoized value from a storage manager created for this
 * instance; an AnnotationLoader given this object computes that value.
 */
package unnamed;

import java.util.Map;

public final class JavaNullabilityAnnotations implements NullabilityAnnotations {
    public final Map annotationStates;
    public final MemoizedValue annotationStatesCache;

    public JavaNullabilityAnnotations(Map annotationStates) {
        this.annotationStates = annotationStates;
        final StorageManager2 lockBasedStorageManager = new StorageManager2("Java nullability annotation states");
        this.annotationStatesCache = lockBasedStorageManager.memoize(new AnnotationLoader(this));
    }
}
