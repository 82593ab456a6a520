/*
 * Empty interface that extends MarkerBase and adds no members of its own.
 */
package unnamed;

public interface Marker3 extends MarkerBase {}
