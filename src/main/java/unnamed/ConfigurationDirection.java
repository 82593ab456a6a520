/*
 * Interface adding no members of its own to ListCopy.
 */
package unnamed;

public interface ConfigurationDirection extends ListCopy {
}
