/*
 * Carries one log event's times, optional code, optional payloads, timezone offset and network
 * info as final fields, compared and hashed field by field. equals and hashCode read the same
 * seven fields, and both handle the byte payload through Arrays so content rather than identity
 * counts, which keeps them consistent for sets and map keys. toString prints the fields in
 * constructor order.
 */
package unnamed;

import java.util.Arrays;

/** Immutable log event with value-based equality. */
public final class LogEvent extends EventBase {

  public final long eventTimeMs;
  /**
   * Boxed, so it may be null; equals, hashCode and toString each handle null here.
   */
  public final Integer eventCode;
  public final long eventUptimeMs;
  /** extra payload associated with the log message if any. It is opaque bytes */
  public final byte[] sourceExtension;
  /** extra payload associated with the log message if any. It is JSON proto3 encoded */
  public final String sourceExtensionJsonProto3;
  /** offset from UTC in seconds. */
  public final long timezoneOffsetSeconds;
  public final NetworkConnectionInfo networkConnectionInfo;

  public LogEvent(
      long eventTimeMs,
      Integer eventCode,
      long eventUptimeMs,
      byte[] sourceExtension,
      String sourceExtensionJsonProto3,
      long timezoneOffsetSeconds,
      NetworkConnectionInfo networkConnectionInfo) {
    // Stores each argument as given; the byte array is kept by reference, so equals and hashCode
    // see whatever it holds when they run.
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.eventUptimeMs = eventUptimeMs;
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventBase) {
      LogEvent u = (LogEvent) o;
      // Compares the seven fields in constructor order, stopping at the first mismatch; reference
      // fields count two nulls as equal, and Arrays.equals matches byte arrays by content, so two
      // separate arrays holding the same bytes compare equal.
      return this.eventTimeMs == u.eventTimeMs
          && (this.eventCode == null ? u.eventCode == null : this.eventCode.equals(u.eventCode))
          && this.eventUptimeMs == u.eventUptimeMs
          && Arrays.equals(
              this.sourceExtension,
              o instanceof LogEvent ? ((LogEvent) o).sourceExtension : u.sourceExtension)
          && (this.sourceExtensionJsonProto3 == null
              ? u.sourceExtensionJsonProto3 == null
              : this.sourceExtensionJsonProto3.equals(u.sourceExtensionJsonProto3))
          && this.timezoneOffsetSeconds == u.timezoneOffsetSeconds
          && (this.networkConnectionInfo == null
              ? u.networkConnectionInfo == null
              : this.networkConnectionInfo.equals(u.networkConnectionInfo));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 then XORs in that field's hash, so
    // the result depends on field order. Null references contribute 0, and Arrays.hashCode hashes
    // the payload by content, matching equals.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low halves: 0x100000002 gives 1 ^ 2 = 3.
    h$ ^= (int) ((this.eventTimeMs >>> 32) ^ this.eventTimeMs);
    h$ *= 1000003;
    h$ ^= (this.eventCode == null ? 0 : this.eventCode.hashCode());
    h$ *= 1000003;
    h$ ^= (int) ((this.eventUptimeMs >>> 32) ^ this.eventUptimeMs);
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(this.sourceExtension);
    h$ *= 1000003;
    h$ ^=
        (this.sourceExtensionJsonProto3 == null
            ? 0
            : this.sourceExtensionJsonProto3.hashCode());
    h$ *= 1000003;
    h$ ^= (int) ((this.timezoneOffsetSeconds >>> 32) ^ this.timezoneOffsetSeconds);
    h$ *= 1000003;
    h$ ^= (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode());
    return h$;
  }

  @Override
  public final String toString() {
    // Builds the text one character at a time; the result reads LogEvent{eventTimeMs=...,
    // eventCode=..., ...}, with null fields shown as null and the payload rendered by
    // Arrays.toString, for example [1, 2].
    StringBuilder buf =
        new StringBuilder()
            .append('L')
            .append('o')
            .append('g')
            .append('E')
            .append('v')
            .append('e')
            .append('n')
            .append('t')
            .append('{');
    buf.append('e').append('v').append('e').append('n').append('t').append('T').append('i').append('m');
    buf.append('e').append('M').append('s');
    buf.append('=');
    buf.append(this.eventTimeMs);
    buf.append(',').append(' ');
    buf.append('e').append('v').append('e').append('n').append('t').append('C').append('o').append('d');
    buf.append('e');
    buf.append('=');
    buf.append(this.eventCode);
    buf.append(',').append(' ');
    buf.append('e').append('v').append('e').append('n').append('t').append('U').append('p').append('t').append('i').append('m');
    buf.append('e').append('M').append('s');
    buf.append('=');
    buf.append(this.eventUptimeMs);
    buf.append(',').append(' ');
    buf.append('s').append('o').append('u').append('r').append('c').append('e').append('E').append('x').append('t').append('e').append('n').append('s').append('i').append('o').append('n');
    buf.append('=');
    buf.append(Arrays.toString(this.sourceExtension));
    buf.append(',').append(' ');
    buf.append('s').append('o').append('u').append('r').append('c').append('e').append('E').append('x').append('t').append('e').append('n').append('s').append('i').append('o').append('n').append('J').append('s').append('o').append('n').append('P').append('r').append('o').append('t').append('o').append('3');
    buf.append('=');
    buf.append(this.sourceExtensionJsonProto3);
    buf.append(',').append(' ');
    buf.append('t').append('i').append('m').append('e').append('z').append('o').append('n').append('e').append('O').append('f').append('f').append('s').append('e').append('t').append('S').append('e').append('c').append('o').append('n').append('d').append('s');
    buf.append('=');
    buf.append(this.timezoneOffsetSeconds);
    buf.append(',').append(' ');
    buf.append('n').append('e').append('t').append('w').append('o').append('r').append('k').append('C').append('o').append('n').append('n').append('e').append('c').append('t').append('i').append('o').append('n').append('I').append('n').append('f').append('o');
    buf.append('=');
    buf.append(this.networkConnectionInfo);
    buf.append('}');
    return buf.toString();
  }
}
