/*
 * Buffers writes in memory and passes them to a wrapped sink in whole segments, so many small
 * writes are batched. Every write method first rejects calls after close, appends to the buffer,
 * then calls emitCompleteSegments, which moves only the full-segment part onward and leaves any
 * partial tail buffered. flush pushes the whole buffer and then flushes the sink; close writes the
 * buffer once, closes the sink and sets the flag that writes, flush and emitCompleteSegments all
 * check.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedOutput {
   public final DataSink sink;
   /**
    * Holds bytes not yet passed to the sink; its size is what flush and close push out in one
    * call.
    */
   public final DataBuffer buffer;
   /**
    * Set only by close, whatever its outcome; while true, every write, flush and
    * emitCompleteSegments throw IllegalStateException.
    */
   public boolean closed;

   public RealBufferedSink(DataSink sink) {
      Intrinsics2.checkNotNullParameter(sink, "sink");
      this.sink = sink;
      this.buffer = new DataBuffer();
   }

   @Override
   public DataBuffer buffer2() {
      return this.buffer;
   }

   // Writes out buffered data and closes the sink, rethrowing the first failure.
   @Override
   public void close() {
      DataSink sink = this.sink;
      // A second close does nothing, even if the first one threw.
      if (!this.closed) {
         Throwable error;
         try {
            long size = this.buffer.size;
            if (size > 0L) {
               sink.writeFromBuffer(this.buffer, size);
            }
            error = null;
         } catch (Throwable e) {
            error = e;
         }

         // The sink is closed even when writing the buffer failed; a close failure is kept only if
         // the write succeeded, so the earlier error wins.
         try {
            sink.close();
         } catch (Throwable e) {
            if (error == null) {
               error = e;
            }
         }

         // Marked closed before rethrowing, so a failed close is never retried.
         this.closed = true;
         if (error != null) {
            throw rethrow(error);
         }
      }
   }

   @Override
   public void flush() {
      // closed ^ true is the same as !closed, so this throws only after close.
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         long size = this.buffer.size;
         DataSink sink = this.sink;
         if (size > 0L) {
            sink.writeFromBuffer(this.buffer, size);
         }

         // The partial tail is written before sink.flush, so the sink is flushed with everything
         // buffered here.
         sink.flush();
      }
   }

   @Override
   public boolean isOpen() {
      return this.closed ^ true;
   }

   @Override
   public BufferedOutput emitCompleteSegments() {
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         DataBuffer buffer = this.buffer;
         // Only bytes in full segments are counted: with one full segment and one half-filled,
         // only the full one moves now and the rest waits for more writes, flush or close.
         long byteCount = buffer.completeSegmentByteCount();
         if (byteCount > 0L) {
            this.sink.writeFromBuffer(buffer, byteCount);
         }

         return this;
      }
   }

   @Override
   public SinkTimeout timeout() {
      // No timeout of its own; the wrapped sink's timeout is used.
      return this.sink.timeout();
   }

   @Override
   public String toString() {
      return "buffer(" + this.sink + ')';
   }

   @Override
   public int write(ByteBuffer source) {
      Intrinsics2.checkNotNullParameter(source, "source");
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         // Returns the count the buffer took from source, not the count sent to the sink.
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      }
   }

   @Override
   public void writeFromBuffer(DataBuffer source, long byteCount) {
      Intrinsics2.checkNotNullParameter(source, "source");
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.writeFromBuffer(source, byteCount);
         this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput write(byte[] source) {
      Intrinsics2.checkNotNullParameter(source, "source");
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         // The whole array is appended, from offset 0 for its full length.
         this.buffer.appendBytes(0, source, source.length);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeByte(int value) {
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.appendByte(value);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeByteString(ByteSequence byteString) {
      Intrinsics2.checkNotNullParameter(byteString, "byteString");
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.appendByteString(byteString);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeBytesAt(int offset, byte[] source, int byteCount) {
      Intrinsics2.checkNotNullParameter(source, "source");
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         // Only byteCount bytes starting at offset are copied from source.
         this.buffer.appendBytes(offset, source, byteCount);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeDecimalLong(long value) {
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.writeDecimalLong(value);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeHexadecimalLong(long value) {
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.appendHexadecimalLong(value);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeInt(int value) {
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.appendInt(value);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeShort(int value) {
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.appendShort(value);
         return this.emitCompleteSegments();
      }
   }

   @Override
   public BufferedOutput writeUtf8(String string) {
      Intrinsics2.checkNotNullParameter(string, "string");
      if (!(this.closed ^ true)) {
         throw (new IllegalStateException("closed".toString()));
      } else {
         this.buffer.appendUtf8(string);
         return this.emitCompleteSegments();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Type erasure makes the cast to T do nothing at run time, so the original throwable is
      // thrown unchanged.
      throw (T) thrown;
   }
}
