/*
 * Kinds of AppModel entry. APPLICATION is the default used by the masked constructor.
 */
package unnamed;

public enum AppType {
    APPLICATION,
    ADD_FAVORITE
}
