/*
 * Checks an iw in a fixed order and returns false at the first failed condition. A null session
 * fails first, then v(), t() and u() must each hold. When s() is true, q().p() and q().q() must
 * also hold.
 */
package unnamed;

public final class SessionValidator extends zq7 {
    public static final nm log = nm.d();

    public final iw session;

    public SessionValidator(iw session) {
        this.session = session;
    }

    @Override
    public final boolean a() {
        boolean valid;
        if (session == null) {
            log.f();
            valid = false;
        } else if (!session.v()) {
            log.f();
            valid = false;
        } else if (!session.t()) {
            log.f();
            valid = false;
        } else if (!session.u()) {
            log.f();
            valid = false;
        } else if (session.s() && !session.q().p()) {
            log.f();
            valid = false;
        } else if (session.s() && !session.q().q()) {
            log.f();
            valid = false;
        } else {
            valid = true;
        }

        // A failed check logs twice: once in its own branch and once here.
        if (!valid) {
            log.f();
            return false;
        }
        return true;
    }
}
