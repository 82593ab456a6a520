/*
 * Holds a single ServiceHelper, set once at construction.
 */
package unnamed;

public final class TokenHolder {

    public final ServiceHelper token;

    public TokenHolder(ServiceHelper token) {
        this.token = token;
    }
}
