package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * Every loaded configuration maps to the same provider, and both kinds behave alike. A null input throws.
 */
public final class ConstantMapper implements Function {
    public final int kind;
    public final TmdbConfigProvider value;

    public ConstantMapper(TmdbConfigProvider tmdbConfigProvider, int kind) {
        this.kind = kind;
        this.value = tmdbConfigProvider;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                Intrinsics2.checkNotNullParameter((TmdbConfiguration) input, "it");
                return this.value;
            default:
                Intrinsics2.checkNotNullParameter((TmdbConfiguration) input, "it");
                return this.value;
        }
    }
}
