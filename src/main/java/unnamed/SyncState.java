/*
 * Static shared state: a lock object, a counter and an active flag.
 */
package unnamed;

public abstract class SyncState
{
    public static final Object lock = new Object();
    public static int count = 0;
    public static boolean active = false;
}
