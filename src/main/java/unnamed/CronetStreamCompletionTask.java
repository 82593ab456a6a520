/*
 * Runnable that reports a finished read (state 0) or a finished write (state 1) on a Cronet
 * bidirectional stream to the stream's callback c. Under the stream's lock p it returns early when
 * h() is true and records which direction ended in the fields w and x. It then calls the callback
 * outside the lock. When both directions have ended, it calls CronetBidirectionalStream.a, and any
 * exception goes to CronetBidirectionalStream.b.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.impl.CronetBidirectionalStream;

public final class CronetStreamCompletionTask implements Runnable {
   public ByteBuffer buffer;
   public boolean endOfStream;
   public int state = 0;
   public final CronetBidirectionalStream stream;

   /**
    * Creates a read-completion task (state 0); buffer and endOfStream are public and are left for
    * the caller to fill before run.
    */
   public CronetStreamCompletionTask(CronetBidirectionalStream stream, int mode) {
      this(stream);
      this.state = 0;
   }

   public CronetStreamCompletionTask(CronetBidirectionalStream stream) {
      this.stream = stream;
   }

   /**
    * Creates a write-completion task that carries the buffer just sent and whether it ended the
    * stream.
    */
   public CronetStreamCompletionTask(CronetBidirectionalStream stream, ByteBuffer buffer, boolean endOfStream) {
      this.state = 1;
      this.stream = stream;
      this.buffer = buffer;
      this.endOfStream = endOfStream;
   }

   @Override
   public final void run() {
      boolean notifyStream = true;
      switch(this.state) {
      case 0:
         try {
            ByteBuffer readBuffer = this.buffer;
            // The buffer moves into a local and the field is cleared before the callback, so the
            // task no longer holds it.
            this.buffer = null;
            boolean endOfStream;
            synchronized(this.stream.p) {
               if (this.stream.h()) {
                  return;
               }

               endOfStream = this.endOfStream;
               if (endOfStream) {
                  // Setting w to 4 marks reading as done; notifyStream stays true only if the
                  // write side already set x to 10.
                  this.stream.w = 4;
                  if (this.stream.x != 10) {
                     notifyStream = false;
                  }
               } else {
                  this.stream.w = 2;
                  notifyStream = false;
               }
            }

            // The callback runs outside the synchronized block, so callback code never runs while
            // lock p is held.
            this.stream.c.onReadCompleted(this.stream, this.stream.y, readBuffer, endOfStream);
            if (notifyStream) {
               CronetBidirectionalStream.a(this.stream);
            }
         } catch (Exception e) {
            // Exceptions from the callback or from a are passed to b instead of escaping run.
            CronetBidirectionalStream.b(this.stream, e);
         }

         return;
      default:
         try {
            ByteBuffer sentBuffer = this.buffer;
            this.buffer = null;
            boolean endOfStream;
            synchronized(this.stream.p) {
               if (this.stream.h()) {
                  return;
               }

               endOfStream = this.endOfStream;
               if (endOfStream) {
                  // Mirrors the read case: x becomes 10, and the stream is notified only if
                  // reading already set w to 4.
                  this.stream.x = 10;
                  if (this.stream.w != 4) {
                     notifyStream = false;
                  }
               } else {
                  notifyStream = false;
               }
            }

            this.stream.c.onWriteCompleted(this.stream, this.stream.y, sentBuffer, endOfStream);
            if (notifyStream) {
               CronetBidirectionalStream.a(this.stream);
            }
         } catch (Exception e) {
            CronetBidirectionalStream.b(this.stream, e);
         }

         return;
      }
   }
}
