/*
 * Holds one shared instance of a class with no state or behavior.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final EmptyHolder2 instance = new EmptyHolder2();
}
