// Stand-in for androidx.collection's ArraySet (final in the served jar) under the name the Play-services
// account request code gives it: a set that keeps its elements in insertion order.
package unnamed;

import java.util.LinkedHashSet;

public class CompactSet<E> extends LinkedHashSet<E> {
}
