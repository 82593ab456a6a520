/*
 * Holds one kh2, built once by passing a freshly constructed kh2 to kh2's constructor.
 */
package unnamed;

public interface RootHolder {
    kh2 INSTANCE = createRoot();

    static kh2 createRoot() {
        kh2 mutableIntervalList = new kh2();
        return new kh2(mutableIntervalList);
    }
}
