/*
 * Shared single instance of an IntProvider whose priority is always zero.
 */
package unnamed;

public final class NoneProvider extends IntProvider {
    public static final NoneProvider INSTANCE = new NoneProvider();
    @Override
    public final int getPriority() {
        return 0;
    }
}
