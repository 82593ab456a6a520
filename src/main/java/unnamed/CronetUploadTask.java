/*
 * Runnable for a Cronet upload data stream. Mode 0 rewinds the data provider b; it first checks
 * under lock i that j is nonzero, then calls a(3) and sets k to 1, and rewinds outside the lock,
 * sending errors to stream.c(e). Any other mode closes b and only logs a failure.
 */
package unnamed;

import android.util.Log;

import org.chromium.net.impl.CronetUploadDataStream;

public final class CronetUploadTask implements Runnable {
   public final int mode;
   public final CronetUploadDataStream stream;

   public CronetUploadTask(CronetUploadDataStream stream, int mode) {
      this.mode = mode;
      this.stream = stream;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         synchronized(this.stream.i) {
            // A zero j makes the rewind a no-op.
            if (this.stream.j == 0L) {
               return;
            }

            this.stream.a(3);
            this.stream.k = 1;
         }

         try {
            this.stream.c.d();
            CronetUploadDataStream current = this.stream;
            current.b.rewind(current);
         } catch (Exception e) {
            this.stream.c(e);
         }

         return;
      default:
         try {
            this.stream.c.d();
            this.stream.b.close();
         } catch (Exception e) {
            Log.e("cr_CronetUploadDataStream", "Exception thrown when closing", e);
         }

      }
   }
}
