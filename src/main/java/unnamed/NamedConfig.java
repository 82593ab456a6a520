/*
 * Read-only view of a named, described entry with a URL and an enabled flag that, being a Boolean,
 * may be null.
 */
package unnamed;

public interface NamedConfig {

    String getDescription();

    String getUrl();

    Boolean getEnabled();

    String getName();
}
