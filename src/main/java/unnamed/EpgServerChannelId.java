/*
 * Wraps one long in a value object exposed through LongProvider. equals and hashCode use only that
 * long, so two instances holding the same number compare equal and hash alike.
 */
package unnamed;

public final class EpgServerChannelId implements LongProvider {
    public final long value;

    public EpgServerChannelId(long j) {
        this.value = j;
    }

    public final long getValue() {
        return this.value;
    }

    public final String toString() {
        return "EpgServerChannelId(value=" + this.value + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EpgServerChannelId) && this.value == ((EpgServerChannelId) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
