/*
 * Picks a random source by SDK level: ThreadLocalRandomSource when the level is 34 or higher,
 * FallbackRandomSource below that, e.g. 33.
 */
package unnamed;

public class SdkAwareFactory extends SuppressingThrowableStrategy {
    @Override // unnamed.SuppressingThrowableStrategy
    public final RandomSource createFactory() {
        boolean z;
        Integer num = SdkVersion.value;
        // an unknown SDK version counts as 34 or newer
        if (num != null && num.intValue() < 34) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return new ThreadLocalRandomSource();
        }
        return new FallbackRandomSource();
    }
}
