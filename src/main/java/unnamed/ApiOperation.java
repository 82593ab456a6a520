/*
 * Enumerates NONE and six VOD operations; the constants carry no data.
 */
package unnamed;

public enum ApiOperation {
    NONE(),
    VOD_GET_CATEGORIES(),
    VOD_GET_MOVIES(),
    VOD_GET_SEASONS(),
    VOD_GET_EPISODES(),
    VOD_GET_EPISODE_INFO(),
    VOD_CREATE_LINK();
}
