package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;

public final class PortalPasswordContract
  extends ActivityContract
{
  @Override
  public final Intent createIntent(androidx.activity.a context, Object input)
  {
    PortalPasswordArgs args = (PortalPasswordArgs)input;
    Intent intent = new Intent(context, ActivityPortalPassword.class);
    // The password screen reads its input from the "args" extra.
    intent.putExtra("args", args);
    return intent;
  }
  
  @Override
  public final Object parseResult(Intent intent, int resultCode)
  {
    PortalPasswordResult result;
    if (intent != null)
    {
      Parcelable parcelable;
      // API 33 and above use the typed lookup. Older APIs read the raw extra and discard it unless
      // it is a PortalPasswordResult.
      if (Build.VERSION.SDK_INT >= 33)
      {
        parcelable = (Parcelable)IntentHelper.getResultExtra(intent);
      }
      else
      {
        Parcelable extra = intent.getParcelableExtra("result");
        parcelable = (PortalPasswordResult)(!(extra instanceof PortalPasswordResult) ? null : extra);
      }
      result = (PortalPasswordResult)parcelable;
      if (result != null) {
        return result;
      }
    }
    // A missing intent or result extra gives a result with code -1, never null.
    result = new PortalPasswordResult(-1);
    return result;
  }
}
