/*
 * A BaseFn subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyFn extends BaseFn {
   public static final EmptyFn INSTANCE = new EmptyFn();
}
