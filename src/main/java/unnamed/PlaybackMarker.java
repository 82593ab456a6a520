/*
 * A kotlinx coroutines Flow type that adds no members of its own.
 */
package unnamed;

public interface PlaybackMarker extends kotlinx.coroutines.flow.Flow {
}
