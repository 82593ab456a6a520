package unnamed;

/**
 * Abstract base holding a type code and a bidirectional flag; each subclass supplies its own
 * build.
 */
public abstract class Descriptor {
    public static final int DEFAULT_ID = 0;
    public final int type;
    public final boolean bidirectional;

    public Descriptor(int type, boolean bidirectional) {
        this.type = type;
        this.bidirectional = bidirectional;
    }

    public abstract Object build();
}
