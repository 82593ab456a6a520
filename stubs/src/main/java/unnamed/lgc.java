// Stand-in for a Play-services measurement flag set (R8 name lgc; analytics, not served): its flag s reads 0.
package unnamed;

public final class lgc {
    public static final lgc s = new lgc();

    public Object b() {
        return 0L;
    }
}
