/*
 * Holds a key and a callback set next to a value handed to the base class.
 */
package unnamed;

public final class CallbackWrapper extends BaseCallback {
   public final Object key;
   public final CallbackSet callbacks;

   public CallbackWrapper(Object key, Object value, CallbackSet callbacks) {
      super(value);
      this.key = key;
      this.callbacks = callbacks;
   }
}
