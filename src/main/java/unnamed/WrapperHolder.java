/*
 * Holds one ProxyHolder in a final field set once by the constructor.
 */
package unnamed;

public final class WrapperHolder {
    public final ProxyHolder delegate;

    public WrapperHolder(ProxyHolder delegate) {
        this.delegate = delegate;
    }
}
