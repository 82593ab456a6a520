/*
 * A Callable whose work is chosen by kind. Kinds 0 and 1 run the same steps ending in storage.T,
 * and kinds 2 and 3 run the same steps ending in storage.Q, each passing arg, extra and key as
 * strings. Any other kind treats extra as an AtomicBoolean cancel flag and owner as a yo0. It then
 * returns a cached u33 for the key or builds a new one, and returns null when loading yields
 * nothing or throws.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoaderTask implements Callable {
    public final Object arg;
   public final Object owner;
   public final Serializable extra;
   public final Object key;
   public final int kind;

   /**
    * owner comes first in the parameter list, while arg is stored separately. extra must be a
    * String for kinds 0 to 3 and an AtomicBoolean for any other kind.
    */
   public LoaderTask(Object owner, Object arg, Serializable extra, Object key, int kind) {
       this.kind = kind;
       this.owner = owner;
       this.arg = arg;
       this.extra = extra;
       this.key = key;
    }

   @Override
   public final Object call() throws Exception {
      int kind = this.kind;
      Object arg = this.arg;
      Object key = this.key;
      switch (kind) {
      case 0: {
         t9c measurement = (t9c) this.owner;
         measurement.b.c();
         o0c storage = measurement.b.e;
         eec.H(storage);
         return storage.T((String)arg, (String)this.extra, (String)key);
      }
      case 1: {
         t9c measurement = (t9c) this.owner;
         measurement.b.c();
         o0c storage = measurement.b.e;
         eec.H(storage);
         return storage.T((String)arg, (String)this.extra, (String)key);
      }
      case 2: {
         t9c measurement = (t9c) this.owner;
         measurement.b.c();
         o0c storage = measurement.b.e;
         eec.H(storage);
         return storage.Q((String)arg, (String)this.extra, (String)key);
      }
      case 3: {
         t9c measurement = (t9c) this.owner;
         measurement.b.c();
         o0c storage = measurement.b.e;
         eec.H(storage);
         return storage.Q((String)arg, (String)this.extra, (String)key);
      }
      default:
         // A set flag aborts with CancellationException before any lookup.
         if (((AtomicBoolean)this.extra).get()) {
            throw new CancellationException();
         } else {
            yo0 store = (yo0) this.owner;
            g2a cache = store.f;
            wt0 itemKey = (wt0) key;
            u33 result = cache.b(itemKey);
            fy4 monitor = store.g;
            if (result == null) {
               itemKey.c();
               monitor.getClass();

               try {
                  ek6 buffer = yo0.a((yo0) this.owner, (wt0) key);
                  // When nothing was loaded, returns null without building a result.
                  if (buffer == null) {
                     return null;
                  }

                  uh2 reference = tc1.W(buffer);

                  try {
                     u33 image = new u33(reference);
                     result = image;
                  } finally {
                     // Runs even if the u33 constructor throws, so the reference from tc1.W always
                     // reaches tc1.p.
                     tc1.p(reference);
                  }
               } catch (Exception e) {
                  return null;
               }
            } else {
               itemKey.c();
               monitor.getClass();
            }

            // result is non-null here because a missing load already returned above.
            // Thread.interrupted also clears the interrupt flag, and the result is closed before
            // the exception is thrown.
            if (Thread.interrupted()) {
               result.close();
               throw new InterruptedException();
            }

            return result;
         }
      }
   }
}
