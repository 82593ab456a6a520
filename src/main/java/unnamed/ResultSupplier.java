/*
 * Supplies a result object on demand through a single get method.
 */
package unnamed;

public interface ResultSupplier {

	Object get();
}
