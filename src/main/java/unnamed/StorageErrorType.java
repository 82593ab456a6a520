/*
 * Four kinds of storage failure: an unavailable directory, too little free space, a wrong
 * configuration, or no storage selected.
 */
package unnamed;

public enum StorageErrorType {
    DIRECTORY_NOT_AVAILABLE,
    NOT_ENOUGH_FREE_SPACE,
    WRONG_CONFIGURATION,
    STORAGE_NOT_SELECTED
}
