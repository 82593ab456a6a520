package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Holds the shared primary and secondary schema singletons: Kotlin's empty list and empty set
 * (KeyValuesSchema and FallbackSchema are their R8 names).
 */
public abstract class Interpolators {
    public static final List primary = CollectionsKt.emptyList();
    public static final Set secondary = SetsKt.emptySet();
}
