/*
 * getRandom hands each calling thread its own ThreadLocalRandom, so threads share no single Random
 * instance.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSourceBase {

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
