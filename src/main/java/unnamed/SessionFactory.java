/*
 * Creates a ks5 session from a context, a version string and two delegates.
 */
package unnamed;

public interface SessionFactory {

    ks5 createSession(
            SessionContext context,
            String xdebugVersion,
            Delegate2 first,
            Delegate2 second
    );

}
