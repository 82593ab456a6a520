/*
 * Immutable ValueHolder that carries one int, fixed when the object is constructed.
 */
package unnamed;

public final class IntValueHolder implements ValueHolder {
  public final int value;

  public IntValueHolder(int value) {
    this.value = value;
  }
}
