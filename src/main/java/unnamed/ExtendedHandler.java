/*
 * Declares an interface that adds no members to BaseHandler.
 */
package unnamed;

public interface ExtendedHandler extends BaseHandler {
}
