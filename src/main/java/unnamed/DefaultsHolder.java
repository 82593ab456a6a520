/*
 * Interface holding one shared SharingStartedConstants instance as the constant DEFAULTS.
 */
package unnamed;

public interface DefaultsHolder {

    SharingStartedConstants DEFAULTS = new SharingStartedConstants();
}
