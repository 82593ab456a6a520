/*
 * Declares one int constant whose static block checks SharedState.current with ArrayGrowth.require
 * and then throws null.
 */
package unnamed;

public abstract class ConstantsHolder
{
    public static final int DEFAULT;

    // Class initialization never completes normally.
    static {
        DEFAULT = 0;
        ArrayGrowth.require(SharedState.current.get());
        if (true) {
            throw null;
        }
    }
}
