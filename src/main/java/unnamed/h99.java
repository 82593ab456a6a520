/*
 * An interface declaring four abstract methods, none with a default body.
 */
package unnamed;

public interface h99 {

    void a();

    boolean e();

    int g(nub formatHolder, yf2 buffer,
                 int readFlags);

    int h(long positionUs);
}
