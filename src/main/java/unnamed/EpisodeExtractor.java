/*
 * Shared one-argument function that casts its input to Episode and returns getData(). It passes
 * arity 1 to LambdaBase.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EpisodeExtractor extends LambdaBase implements Function1 {

    public static final EpisodeExtractor INSTANCE = new EpisodeExtractor();

    public EpisodeExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Episode) obj).getData();
    }
}
