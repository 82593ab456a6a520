/*
 * An iterable that also exposes a comparator for its elements.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable<T>
extends Iterable<T> {
    public Comparator<? super T> comparator();
}
