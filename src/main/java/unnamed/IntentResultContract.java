/*
 * Activity-result contract whose input is already the intent to launch and is returned unchanged.
 * The result wraps the returned intent together with its result code.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class IntentResultContract extends ResultContract {
   @Override
   public final Intent createIntent(ComponentActivity context, Object input) {
      Intent intent = (Intent) input;
      Intrinsics2.checkNotNullParameter(context, "context");
      Intrinsics2.checkNotNullParameter(intent, "input");
      return intent;
   }

   @Override
   public final Object parseResult(Intent intent, int resultCode) {
      return new IntentResult(intent, resultCode);
   }
}
