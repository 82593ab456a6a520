/*
 * Marker interface that adds no members to BaseContract; implementing it only tags a type with
 * this contract.
 */
package unnamed;

public interface ServiceContract extends BaseContract {

}
