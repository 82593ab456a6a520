/*
 * Lists three ways of loading a service: from dependencies, from a class loader, or a fallback.
 */
package unnamed;

public enum ServiceLoadStrategy {
    FROM_DEPENDENCIES,
    FROM_CLASS_LOADER,
    FALLBACK;
}
