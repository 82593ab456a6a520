package unnamed;

/** A value with its payload, which MultiFunction kind 7 takes out. */
public final class PayloadHolder {
    public final Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
