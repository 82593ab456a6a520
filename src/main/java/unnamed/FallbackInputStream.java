/*
 * Reads from the wrapped stream, and once that stream reports end of data, serves the bytes of the
 * fallback array before returning -1. position counts the fallback bytes already served, and
 * markPosition saves it so that reset can replay them.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FallbackInputStream extends FilterInputStream {
   
   public int position;
   public int markPosition;
   public final byte[] fallback;
   
   public FallbackInputStream(InputStream in, byte[] fallback) {
      super(in);
      this.fallback = fallback;
   }
   
   @Override
   public final int read() throws IOException {
      // Every read tries the wrapped stream first, so fallback bytes appear only after it returns
      // -1.
      int data = in.read();
      
      if (data != -1) {
         return data;
      }
      
      if (this.position >= fallback.length) {
         data = -1;
      } else {
         data = this.position++;
         // Masking with 255 maps a signed byte to 0..255, so a fallback byte 0xFF is returned as
         // 255 and is not mistaken for end of stream.
         data = fallback[data] & 255;
      }
      
      return data;
   }
   
   @Override
   public final int read(byte[] b) throws IOException {
      return read(b, 0, b.length);
   }
   
   @Override
   public final int read(byte[] b, int off, int len) throws IOException {
      int data = in.read(b, off, len);
      
      if (data != -1) {
         return data;
      }
      
      // A zero-length request after the wrapped stream ends returns 0, not -1.
      if (len == 0) {
         return 0;
      }
      
      int counter;
      // Example: with 3 fallback bytes, position 1 and len 5, the loop copies 2 bytes and returns
      // 2. The next call finds the fallback spent and returns -1.
      for (counter = 0; counter < len; ++counter) {
         int dataByte;
         if (this.position >= fallback.length) {
            dataByte = -1;
         } else {
            dataByte = this.position++;
            dataByte = fallback[dataByte] & 255;
         }
         
         if (dataByte == -1) {
            break;
         }
         
         b[off + counter] = (byte) dataByte;
      }
      
      if (counter > 0) {
         data = counter;
      } else {
         data = -1;
      }
      
      return data;
   }
   
   @Override
   public final void mark(int readlimit) {
      // mark is recorded only when the wrapped stream supports marks, and otherwise does nothing.
      if (in.markSupported()) {
         super.mark(readlimit);
         this.markPosition = this.position;
      }
   }
   
   @Override
   public final void reset() throws IOException {
      if (!in.markSupported()) {
         throw new IOException("mark is not supported");
      } else {
         in.reset();
         // Restores the fallback position along with the wrapped stream, so a replay covers bytes
         // from both sources.
         this.position = this.markPosition;
      }
   }
}
