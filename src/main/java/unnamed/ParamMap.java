/*
 * Marker interface extending raw Map, adding no members.
 */
package unnamed;

import java.util.Map;

public interface ParamMap extends Map {}
