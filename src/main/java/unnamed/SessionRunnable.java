/*
 * A Runnable whose run throws NullPointerException; loading the class calls Log2.tag once with
 * SessionHandler.
 */
package unnamed;

public final class SessionRunnable implements Runnable {

    static {
        Log2.tag("SessionHandler");
    }

    @Override
    public final void run() {
        throw null;
    }
}
