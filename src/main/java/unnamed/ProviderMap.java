package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Resolves every provider held in the map and returns the values as an unmodifiable map. */
public final class ProviderMap extends UnmodifiableMapHolder {
  public static final int NONE;

  static {
    NONE = 0;
    ConstantProvider.of(Collections.emptyMap());
  }

  public ProviderMap(LinkedHashMap map) {
    super(map);
  }

  /**
   * Resolves every provider on each call, so values are never cached; each map value must be a
   * ValueProvider or the cast throws.
   */
  @Override
  public Object get() {
    Map source = this.map;
    Map result = ResourcesFontCallback.newMapWithCapacity(source.size());
    for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
      result.put(entry.getKey(), ((ValueProvider) entry.getValue()).get());
    }
    return Collections.unmodifiableMap(result);
  }
}
