/*
 * Abstract tree node that adds a timestamp, a flags field and an update step each subclass must
 * supply.
 */
package unnamed;

public abstract class ChunkBase extends BaseTreeNode {
    public long timestamp;
    public int flags2;
    public abstract void update();
}
