/*
 * Abstract source whose subclasses each build and return a Request.
 */
package unnamed;

public abstract class RequestProvider {
    public abstract Request createRequest();
}
