/*
 * TypeRegistry that supports no class: supports always returns false, and resolve always throws
 * IllegalStateException.
 */
package unnamed;

public final class UnsupportedProviderFactory implements TypeRegistry {

    @Override
    public final RegisteredProvider resolve(final Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(final Class clazz) {
        return false;
    }
}
