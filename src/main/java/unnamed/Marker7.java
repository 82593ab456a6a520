/*
 * Empty interface that declares no methods, only a type.
 */
package unnamed;

public interface Marker7 {
}
