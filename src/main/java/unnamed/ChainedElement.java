/*
 * Abstract base whose default process call ignores both arguments and returns itself.
 */
package unnamed;

public abstract class ChainedElement {


    public Object process(JoinFunction function, Continuation continuation) {
        return this;
    }
}
