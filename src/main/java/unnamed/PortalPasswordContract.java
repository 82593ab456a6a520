/*
 * Launches the portal password screen with PortalPasswordArgs and turns its reply into a
 * PasswordResult. The result code is never read; the outcome comes only from the result extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;

public final class PortalPasswordContract
  extends androidx.activity.result.contract.ActivityResultContract
{
  @Override
  public final Intent createIntent(Context context, Object input)
  {
    PortalPasswordArgs args = (PortalPasswordArgs)input;
    Intent intent = new Intent(context, ActivityPortalPassword.class);
    // Stored under the key args; the input must be a PortalPasswordArgs or the cast above throws.
    intent.putExtra("args", args);
    return intent;
  }
  
  @Override
  public final Object parseResult(int resultCode, Intent intent)
  {
    PasswordResult result;
    if (intent != null)
    {
      Parcelable parcelable;
      // API 33 and above use the typed lookup. Older APIs read the raw extra and discard it unless
      // it is a PasswordResult.
      if (Build.VERSION.SDK_INT >= 33)
      {
        parcelable = intent.getParcelableExtra("result", PasswordResult.class);
      }
      else
      {
        Parcelable extra = intent.getParcelableExtra("result");
        parcelable = (PasswordResult)(!(extra instanceof PasswordResult) ? null : extra);
      }
      result = (PasswordResult)parcelable;
      if (result != null) {
        return result;
      }
    }
    // Reached when there is no intent or no PasswordResult under result, so callers always get a
    // non-null PasswordResult.
    result = new PasswordResult(-1);
    return result;
  }
}
