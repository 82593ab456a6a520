/*
 * Runs a policy check on strings and bundles headed for logs. Each method returns null for null
 * input without consulting the policy; otherwise it calls policy.check() and returns the input
 * unchanged, or the bundle's toString().
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class LogSanitizer {

   public final LogPolicy policy;

   static {
      new AtomicReference();
      new AtomicReference();
      new AtomicReference();
   }

   public LogSanitizer(LogPolicy policy) {
      this.policy = policy;
   }

   public final String sanitizeBundle(Bundle bundle) {
      if (bundle == null) {
         return null;
      }
      // The check runs only after the null test, so a null bundle never reaches the policy.
      this.policy.check();
      return bundle.toString();
   }

   public final String sanitizeKey(String str) {
      if (str == null) {
         return null;
      }
      this.policy.check();
      return str;
   }

   public final String sanitizeTitle(String str) {
      if (str == null) {
         return null;
      }
      this.policy.check();
      return str;
   }

   public final String sanitizeText(String str) {
      if (str == null) {
         return null;
      }
      this.policy.check();
      return str;
   }
}
