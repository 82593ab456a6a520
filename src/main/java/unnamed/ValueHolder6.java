/*
 * Interface that adds one getValue accessor returning Object to PlaybackMarker.
 */
package unnamed;

public interface ValueHolder6 extends PlaybackMarker
{
    Object getValue();
}
