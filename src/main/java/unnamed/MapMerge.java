/*
 * Helpers over zec maps: assertEmpty returns normally only when the map is empty, and mergeInto
 * copies a source map's entries into the destination or into a map obtained from it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapMerge {
    public static final void assertEmpty(Object unknownKeys, Object context) {
        zec unknownMap = (zec) unknownKeys;
        kb2.A(context);
        if (unknownMap.isEmpty()) {
            return;
        } else {
            Iterator entrySet = unknownMap.entrySet().iterator();
            if (entrySet.hasNext()) {
                Object unknownKeysAndContext = entrySet.next();
                Map.Entry obj2 = (Map.Entry) unknownKeysAndContext;
                obj2.getKey();
                obj2.getValue();
                throw null;
            } else {
                return;
            }
        }
    }

    public static final zec mergeInto(Object destination, Object source) {
        zec destinationMap = (zec) destination;
        AbstractMap sourceMap = (zec) source;
        if (!sourceMap.isEmpty()) {
            zec result = destinationMap;
            // When e() is false, the entries go into destination.c() instead and that map is
            // returned; an empty source skips all of this and returns destination itself.
            if (!destinationMap.e()) {
                result = destinationMap.c();
            }
            result.f();
            if (!sourceMap.isEmpty()) {
                result.putAll(sourceMap);
            }
            return result;
        }
        return destinationMap;
    }

}
