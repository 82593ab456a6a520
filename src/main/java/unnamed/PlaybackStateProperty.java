/*
 * Property reference for the "value" property of PlayerStateInfo, shared through INSTANCE. get
 * reads the state with getState, and a receiver of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PlaybackStateProperty extends PropertyReference1Impl {
    public static final PlaybackStateProperty INSTANCE = new PlaybackStateProperty();

    public PlaybackStateProperty() {
        super(PlayerStateInfo.class, "value", "getValue()Lcom/quatetia/core/player/api/PlaybackState;", 0);
    }

    @Override
    public final Object get(Object playbackState) {
        return ((PlayerStateInfo) playbackState).getState();
    }
}
