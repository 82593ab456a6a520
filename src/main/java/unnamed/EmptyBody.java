/*
 * Stateless empty response content, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyBody extends ResponseContent {
    public static final EmptyBody INSTANCE = new EmptyBody();
}
