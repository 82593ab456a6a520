/*
 * A single action that takes no arguments and returns nothing, run through execute.
 */
package unnamed;

public interface Callback {
    void execute();
}
