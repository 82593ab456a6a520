/*
 * Marker interface that extends BaseService and declares no members of its own.
 */
package unnamed;

public interface ServiceMarker extends BaseService {
}
