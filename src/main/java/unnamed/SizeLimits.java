/*
 * Supplies one fixed maximum size, 512, through a static getter.
 */
package unnamed;

public abstract class SizeLimits {
    public static int getMaxSize() { return 512; }
}
