/*
 * Wraps one immutable boolean, and equality compares only that boolean. FALSE is a shared instance
 * holding false.
 */
package unnamed;

public final class Flag {
    public static final Flag FALSE = new Flag(false);
    public final boolean flag;

    public Flag(boolean flag) {
        this.flag = flag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || this.flag != ((Flag) obj).flag) {
            return false;
        }
        return true;
    }

    /**
     * False hashes to 1 and true to 0, so equal flags always hash alike.
     */
    public final int hashCode() {
        return !this.flag ? 1 : 0;
    }
}
