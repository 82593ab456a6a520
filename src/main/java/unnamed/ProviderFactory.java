/*
 * Provider whose get() result depends on kind: 0 to 2 return source itself after a cast, and 3
 * returns its b0 field. Any other kind treats source as a Class and builds a new instance on every
 * call through its public no-argument constructor, wrapping any failure in IllegalStateException.
 */
package unnamed;

public final class ProviderFactory implements pca {
    public final Object source;
    public final int kind;

    public ProviderFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (bd6) source;
            case 1:
                return (ck2) source;
            case 2:
                return (lk2) source;
            case 3:
                return ((lh3) source).b0;
            default:
                Class createClass = ((Class) source);
                try {
                    return (fi6) createClass.getConstructor().newInstance();
                } catch (Exception exception) {
                    throw new IllegalStateException(exception);
                }
        }
    }
}
