/*
 * Singleton cut that sits above every value and serves only as an upper bound. Asking for its
 * endpoint or its lower-bound form throws, and it prints as +∞.
 */
package unnamed;

public final class PositiveInfinityCut extends Cut<Comparable<?>> {
  private static final PositiveInfinityCut INSTANCE = new PositiveInfinityCut();

  public static PositiveInfinityCut getInstance() {
    return INSTANCE;
  }

  private PositiveInfinityCut() {
    super("");
  }

  @Override
  public final Comparable<?> endpoint() {
    throw new IllegalStateException("range unbounded on this side");
  }

  @Override
  public final boolean isLessThan(Comparable<?> value) {
    // No value lies above this cut, so it is never below any value.
    return false;
  }

  @Override
  public final BoundType typeAsLowerBound() {
    throw new AssertionError("this statement should be unreachable");
  }

  @Override
  public final BoundType typeAsUpperBound() {
    throw new IllegalStateException();
  }

  @Override
  public final void describeAsLowerBound(StringBuilder sb) {
    throw new AssertionError();
  }

  @Override
  public final void describeAsUpperBound(StringBuilder sb) {
    sb.append("+\u221e)");
  }

  @Override
  public final int compareTo(Cut<Comparable<?>> o) {
    // Greater than every other cut and equal only to itself.
    return (o == this) ? 0 : 1;
  }

  @Override
  public final int hashCode() {
    // Hashes by identity, in keeping with there being a single instance.
    return System.identityHashCode(this);
  }

  @Override
  public final String toString() {
    return "+\u221e";
  }

  private static final long serialVersionUID = 0;
}
