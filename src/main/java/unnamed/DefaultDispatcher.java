/*
 * A single shared instance of this CoroutineUtils subtype, reached through INSTANCE.
 */
package unnamed;

public final class DefaultDispatcher extends CoroutineUtils {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
