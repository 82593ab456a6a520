/*
 * Mutable holder for one AppConfig field, which is null until assigned.
 */
package unnamed;

public final class ConfigHolder2 {

    public AppConfig config;
}
