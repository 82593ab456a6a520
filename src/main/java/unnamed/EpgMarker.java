/*
 * An interface that adds no members to EpgBaseInterface.
 */
package unnamed;

public interface EpgMarker extends EpgBaseInterface {

}
