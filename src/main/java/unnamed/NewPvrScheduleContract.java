/*
 * Bridges the activity result API to the PVR schedule screen. createIntent casts the input to
 * NewScheduleArgs and stores it as the "args" extra. parseResult returns a Parcelable only for
 * RESULT_OK with a non-null intent, and null otherwise.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;

/**
 * Starts NewPvrScheduleActivity with the input under "args" and reads a ScheduleEvent (not in the first commit: any
 * Parcelable) back under "result".
 */
public final class NewPvrScheduleContract extends androidx.activity.result.contract.ActivityResultContract<Object, Parcelable> {
  @Override
  public Intent createIntent(android.content.Context context, Object input) {
    NewScheduleArgs args = (NewScheduleArgs) input;
    Intrinsics2.checkNotNullParam(context, "context");
    Intrinsics2.checkNotNullParam(args, "input");

    Intent intent = new Intent(context, NewPvrScheduleActivity.class);
    intent.putExtra("args", (Parcelable) args);

    return intent;
  }

  @Override
  public Parcelable parseResult(final int resultCode, Intent intent) {
    Parcelable result = null;
    if (intent != null) {
      // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null.
      final boolean ok = resultCode == -1;
      if (!ok) {
        intent = null;
      }
      if (intent != null) {
        Parcelable parcelable;
        // From API 33 the read goes through IntentExtras; older versions use getParcelableExtra on
        // "result", which may also return null.
        if (Build.VERSION.SDK_INT >= 33) {
          parcelable = (Parcelable) IntentExtras.getResultParcelable(intent);
        } else {
          final Parcelable parcelableExtra = intent.getParcelableExtra("result");
          if (parcelableExtra != null) {
            result = parcelableExtra;
          }
          parcelable = result;
        }
        result = parcelable;
      }
    }
    return result;
  }
}
