package unnamed;

/**
 * AbstractPriorityQueue subclass that adds nothing and passes 6 to the parent constructor.
 */
public final class DefaultPriorityQueue extends AbstractPriorityQueue {
    public DefaultPriorityQueue() {
        super(6);
    }
}
