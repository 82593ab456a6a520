/*
 * Zero-argument function whose every invoke returns the StreamUrl captured by the constructor.
 */
package unnamed;

public final class StreamUrlProvider
extends LambdaBase
implements NullaryFunction {
    final StreamUrl $providedStreamUrl;

    public StreamUrlProvider(StreamUrl streamUrl) {
        super(0);
        this.$providedStreamUrl = streamUrl;
    }

    @Override
    public final Object invoke() {
        return this.$providedStreamUrl;
    }
}
