/*
 * Lists lifecycle events in order, from configuring and creating through upgrading or downgrading
 * to opening.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CONFIGURE,

    ON_CREATE,

    ON_UPGRADE,

    ON_DOWNGRADE,

    ON_OPEN
}
