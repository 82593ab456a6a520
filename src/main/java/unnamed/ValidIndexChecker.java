/*
 * A stateless filter used through INSTANCE that decides acceptance from an intermediate code
 * computed from the index.
 */
package unnamed;

public final class ValidIndexChecker implements IndexFilter {
    public static final ValidIndexChecker INSTANCE = new ValidIndexChecker();

    @Override
    public final boolean accepts(int index) {
        // Codes 0 to 4 map to a known kind; anything else is rejected.
        int i = 1;
        if (!(index == 0 || index == 1)) {
            i = 2;
            if (index != 2) {
                i = 4;
                if (index != 3) {
                    i = index != 4 ? 0 : 5;
                }
            } else {
                i = 3;
            }
        }
        // Only zero versus non-zero matters here. 2 gives 3 and 3 gives 4, so both are accepted,
        // while -1 or 5 give 0 and are rejected.
        return i != 0;
    }
}
