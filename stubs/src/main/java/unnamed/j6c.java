// Stand-in for Play-services measurement's flag supplier interface (R8 name j6c; analytics, not served).
package unnamed;

public interface j6c {
    Object d();
}
