/*
 * Abstract factory whose subclasses define how each HandlerCall is created.
 */
package unnamed;

public abstract class HandlerFactory {
    public abstract HandlerCall createCall();
}
