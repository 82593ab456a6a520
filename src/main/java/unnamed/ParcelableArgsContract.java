/*
 * Activity-result contract that starts a search screen with SearchArgs and reads back a
 * ParcelableResult. createIntent names the activity by class name and stores the input under the
 * extra "args". parseResult returns the result only for RESULT_OK with a non-null Intent, and
 * returns null in every other case.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public final class ParcelableArgsContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(android.content.Context context, Object o) {
        // The input must be a SearchArgs, or this cast throws before the null checks.
        SearchArgs input = (SearchArgs) o;
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(input, "input");

        // The search screen, named by class name.
        Intent intent = new Intent().setClassName(context, "com.quatetia.core.module.vod.activity.search.SearchActivity");
        intent.putExtra("args", input);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        ParcelableResult parcelable = null;

        // -1 is Activity.RESULT_OK.
        if (resultCode == -1 && intent != null) {
            // API 33 and later use IntentExtras.getResult. Older versions read the "result" extra
            // and keep it only if it is a ParcelableResult, so any other Parcelable gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = (ParcelableResult) IntentExtras.getResult(intent);
            } else {
                Parcelable extra = intent.getParcelableExtra("result");
                parcelable = extra instanceof ParcelableResult ? (ParcelableResult) extra : null;
            }
        }

        return parcelable;
    }
}
