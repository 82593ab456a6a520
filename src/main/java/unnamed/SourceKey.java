/*
 * Captures a KeySource and reads its key once, at construction. getName2 returns that stored key,
 * so any later change to the source's key is not seen.
 */
package unnamed;

public final class SourceKey extends FlowNavUtils {
    public final KeySource source;
    public final String key;

    public SourceKey(KeySource keySource) {
        source = keySource;
        key = keySource.getKey();
    }

    @Override
    public final String getName2() {
        return key;
    }
}
