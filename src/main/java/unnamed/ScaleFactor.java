package unnamed;

/** A server's scale for one content type's times (ServerHostRegistry: 1.0 for every type, 0.5 for the EPG). Written. */
public final class ScaleFactor {
    public final double value;

    public ScaleFactor(double value) {
        this.value = value;
    }
}
