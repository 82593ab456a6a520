/*
 * Predicate over a fixed collection that tests either membership or absence of the tested object,
 * chosen by mode.
 */
package unnamed;

import java.util.Collection;
import java.util.function.Predicate;

public final class CollectionPredicate implements Predicate {

  // Mode 0 tests membership, any other mode tests absence.
  public final int mode;
  public final Collection collection;

  public CollectionPredicate(int mode, Collection collection) {
    this.mode = mode;
    this.collection = collection;
  }

  @Override
  public final boolean test(Object o) {
    int mode = this.mode;
    Collection collection = this.collection;
    switch (mode) {
      case 0:
        return collection.contains(o);
      default:
        {
          // Reading this static field makes sure CollectionFilters is initialized before the
          // absence test runs.
          int classInit = CollectionFilters.classInit;
          return !collection.contains(o);
        }
    }
  }
}
