/*
 * Interface joining KindSwitchMap and JoinFunction into one type, adding no members.
 */
package unnamed;

public interface CombinedListener extends KindSwitchMap, JoinFunction {
}
