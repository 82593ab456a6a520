/*
 * Pairs a non-null owner, either a StateOwner or a StateSource, with mutable state, payload and
 * timestamp fields.
 */
package unnamed;

public final class ItemState2 {
  public final Object owner;
  public int state;
  public Object payload;
  public long timestamp;

  public ItemState2(StateOwner owner) {
    super();
    owner.getClass();
    this.owner = owner;
  }

  public ItemState2(StateSource owner) {
    super();
    owner.getClass();
    this.owner = owner;
  }
}
