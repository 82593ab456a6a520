/*
 * Holds one shared registry with an ordered map and two hash maps, all concurrent, plus static
 * helpers that add or drop an entry in whatever map is passed in, keyed by the entry's key().id.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class KeyedRegistry {

  public static final Logger LOG =
      Logger.getLogger(KeyedRegistry.class.getName());

  public static final KeyedRegistry INSTANCE = new KeyedRegistry();

  public final ConcurrentSkipListMap sortedById;
  public final ConcurrentHashMap entriesByKey;
  public final ConcurrentHashMap entriesById;

  public KeyedRegistry() {
    new ConcurrentSkipListMap<>();
    this.sortedById = new ConcurrentSkipListMap<>();
    this.entriesByKey = new ConcurrentHashMap<>();
    this.entriesById = new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
  }

  public static void register(AbstractMap registry, RegistryEntry observer) {
    // A second entry with the same id replaces the first, because put overwrites.
    var previous = (RegistryEntry) registry.put(observer.key().id, observer);
  }

  public static void unregister(AbstractMap registry, RegistryEntry observer) {
    var previous = (RegistryEntry) registry.remove(observer.key().id);
  }
}
