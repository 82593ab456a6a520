// Stand-in for Play-services measurement's flag-set supplier (R8 name jgc; analytics, not served): gives an lgc.
package unnamed;

public final class jgc implements j6c {
    public static final jgc d = new jgc();

    @Override
    public Object d() {
        return new lgc();
    }
}
