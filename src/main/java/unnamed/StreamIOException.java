/*
 * Declares an IOException subclass that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class StreamIOException extends IOException {
   private static final long serialVersionUID = 1L;

   public StreamIOException(String message) {
      super(message);
   }
}
