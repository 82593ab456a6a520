/*
 * Base for tree nodes that pair a fixed kind with a mutable bit set of flags. Subclasses supply
 * child creation, reset, and the begin, node, child, leaf and end visit callbacks, each of which
 * is given a SqliteDatabase. For kind 2, toString prints the flags as a four-character code.
 */
package unnamed;

public abstract class BaseTreeNode {
    public final int kind;
    public int flags;

    public BaseTreeNode() {
        // Defaults to kind 1 with no flags set.
        this.kind = 1;
    }

    public BaseTreeNode(int i, int i2) {
        this.kind = i2;
        this.flags = i;
    }

    public static String fourCc(int i) {
        // Each of the four bytes, high byte first, becomes one char, so 0x41424344 gives "ABCD".
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public abstract ChildNode createChild(SqliteDatabase db);

    public final boolean hasFlags(int i) {
        // True only when every requested bit is set: with flags 0b0110, 0b0010 passes but 0b0011
        // fails, and 0 always passes.
        return (this.flags & i) == i;
    }

    public final boolean hasHighBitSet() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public abstract void reset();

    public abstract void visitBegin(SqliteDatabase db);

    public abstract void visitChild(SqliteDatabase db);

    public abstract void visitEnd(SqliteDatabase db);

    public abstract void visitLeaf(SqliteDatabase db);

    public abstract void visitNode(SqliteDatabase db);

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return fourCc(this.flags);
            default:
                return super.toString();
        }
    }
}
