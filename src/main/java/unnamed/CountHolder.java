package unnamed;

/** A count; MultiFunction kind 2 of test lets through the non-zero ones. */
public final class CountHolder {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
