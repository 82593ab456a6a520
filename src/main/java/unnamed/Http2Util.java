/*
 * HTTP/2 frame helpers: readDataLength gives the data length of a padded payload, and ioError
 * raises a formatted IOException from methods that declare none, through an unchecked generic
 * rethrow. The class also holds a shared logger and the connection preface.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util implements EmptyMarker {
   public static int readDataLength(int length, byte flags, short padding) {
      // The PADDED flag (0x8) means one payload byte holds the pad length, so that byte is taken
      // off first; e.g. length 10 with padding 3 gives 10 - 1 - 3 = 6.
      length = (flags & 8) != 0 ? length + -1 : length;
      if (padding > length) {
         ioError("PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
         return 0;
      } else {
         return (short)(length - padding);
      }
   }

   public static void ioError(String format, Object... args) {
      Http2Util.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, format, args)));
   }

   // throws the checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final Logger LOG = Logger.getLogger(Http2Protocol.class.getName());
   public static final ImmutableBytes CONNECTION_PREFACE;

   static {
      ImmutableBytes.Companion.getClass();
      CONNECTION_PREFACE = ImmutableBytesCompanion.fromUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
   }
}
