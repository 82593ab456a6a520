/*
 * Single-method factory that builds a Component from an owner, a grid id, needs and an inventory.
 */
package unnamed;

public interface ComponentFactory {
    Component create(ComponentOwner owner, int componentGridId, ComponentNeeds needs, ComponentInventory inventory);
}
