/*
 * Two modes: launch the initial refresh, or skip it.
 */
package unnamed;

public enum RefreshMode2
{
    LAUNCH_INITIAL_REFRESH,

    SKIP_INITIAL_REFRESH;
}
