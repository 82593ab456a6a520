/*
 * Each instance creates one ValueDelegate, passing itself and 5.
 */
package unnamed;

public final class ValueHolder4 {
   public final ValueDelegate delegate = new ValueDelegate(this, 5);
}
