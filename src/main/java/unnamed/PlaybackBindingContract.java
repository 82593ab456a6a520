/*
 * Marker contract for playback bindings that adds nothing to BaseContract.
 */
package unnamed;

public interface PlaybackBindingContract extends BaseContract {}
