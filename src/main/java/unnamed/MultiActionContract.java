/*
 * An activity-result contract whose behaviour depends on the integer given to its constructor.
 * createIntent builds the launch intent for that kind, getSynchronousResult may answer without
 * launching, and parseResult turns the result code and intent into the typed result. Types 0–2
 * follow the AndroidX open-document, request-permission and intent-sender contracts. Types 3–6 and
 * 8 start app activities with the input under "args", and type 9 starts one with no input. Type 7
 * and unknown types build their intent in buildIntent, and several types parse through
 * parseBoolean. Result code -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.quatetia.core.module.vod.activity.playback.ActivityNextEpisodeOverlay;
import com.quatetia.core.pvr.activities.SelectCategoryActivity;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity;
import com.quatetia.core.ui.activities.ActivityApplyChanges;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.core.ui.activities.playback.ActivityStopPlayback;
import kotlin.Unit;

// One class serving several result contracts; "type" selects which one.
public final class MultiActionContract extends ActivityResultContract {
    /**
     * Fixed at construction. Each method switches on it and casts the input to that kind's type,
     * so launching with a different input type ends in a ClassCastException.
     */
    public final int type;

    public MultiActionContract(int i) {
        this.type = i;
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        switch (this.type) {
            case 0:
                String[] strArr = (String[]) obj;
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(strArr, "input");
                Intent putExtra = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).setType("*/*");
                Intrinsics2.checkNotNullExpressionValue(putExtra, "Intent(Intent.ACTION_OPE…          .setType(\"*/*\")");
                return putExtra;
            case 1:
                String str = (String) obj;
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(str, "input");
                // The ActivityResultRegistry recognises this action and runs a permission request
                // instead of starting an activity. The single permission is wrapped in a
                // one-element array.
                Intent putExtra2 = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{str});
                Intrinsics2.checkNotNullExpressionValue(putExtra2, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
                return putExtra2;
            case 2:
                IntentSenderRequest request = (IntentSenderRequest) obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent2 = request.getFillInIntent();
                Bundle bundleExtra;
                // An options bundle on the fill-in intent is moved onto the outer intent and
                // removed from the fill-in intent. When the fragment flag is also set, the request
                // is rebuilt with a null fill-in intent, keeping the sender and both flag values.
                if (intent2 != null && (bundleExtra = intent2.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) != null) {
                    intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                    intent2.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (intent2.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        IntentSender intentSender = request.getIntentSender();
                        Intrinsics2.checkNotNullParameter(intentSender, "intentSender");
                        request = new IntentSenderRequest(intentSender, null, request.getFlagsMask(), request.getFlagsValues());
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (FragmentManager.isLoggingEnabled(2)) {
                    intent.toString();
                }
                return intent;
            case 3:
                EpisodeArgs episodeArgs = (EpisodeArgs) obj;
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(episodeArgs, "input");
                // Explicit intent to an app activity carrying the parcelable input under "args".
                // Cases 4 and 5 below do the same without the null checks.
                Intent intent3 = new Intent(context, ActivityNextEpisodeOverlay.class);
                intent3.putExtra("args", episodeArgs);
                return intent3;
            case 4:
                CategorySelected categorySelected = (CategorySelected) obj;
                Intent intent4 = new Intent(context, SelectCategoryActivity.class);
                intent4.putExtra("args", categorySelected);
                return intent4;
            case 5:
                ChannelSelected channelSelected = (ChannelSelected) obj;
                Intent intent5 = new Intent(context, SelectChannelActivity.class);
                intent5.putExtra("args", channelSelected);
                return intent5;
            case 6:
                ChangeOrCancelArgs dialogArgs = (ChangeOrCancelArgs) obj;
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(dialogArgs, "input");
                Intent intent6 = new Intent(context, ChangeOrCancelDialogActivity.class);
                intent6.putExtra("args", dialogArgs);
                return intent6;
            case 7:
                // Type 7 builds its intent in buildIntent, which starts ActivityApplyChanges.
                return buildIntent(context, (Unit) obj);
            case 8:
                StreamSettingsArgs streamSettingsArgs = (StreamSettingsArgs) obj;
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(streamSettingsArgs, "input");
                AppLog.INSTANCE.getClass();
                Intent intent7 = new Intent(context, ActivityStreamSettings.class);
                intent7.putExtra("args", streamSettingsArgs);
                return intent7;
            case 9:
                Intrinsics2.checkNotNullParameter(context, "context");
                // Type 9 ignores its input entirely.
                return new Intent(context, ActivityStopPlayback.class);
            default:
                // Unknown types use buildIntent's default branch, which opens this app's system
                // details settings page.
                return buildIntent(context, (Unit) obj);
        }
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        // Only type 1 can answer without launching: TRUE when the permission is already granted,
        // because checkSelfPermission returns 0 for PERMISSION_GRANTED. A null return means the
        // launch goes ahead.
        int i = this.type;
        ActivityResultContract.SynchronousResult placeholders = null;
        if (i != 0) {
            if (i == 1) {
                String str = (String) obj;
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(str, "input");
                boolean z = ContextCompat.checkSelfPermission(context, str) == 0;
                if (z) {
                    return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
                }
                // placeholders is still null here, so a permission that is not yet granted starts
                // the request.
                return placeholders;
            }
        } else {
            String[] strArr = (String[]) obj;
            Intrinsics2.checkNotNullParameter(context, "context");
            Intrinsics2.checkNotNullParameter(strArr, "input");
            // Type 0 never answers synchronously; the document picker always opens.
            return null;
        }
        Intrinsics2.checkNotNullParameter(context, "context");
        return null;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        Parcelable parcelable;
        Parcelable parcelable2;
        switch (this.type) {
            case 0:
                boolean z = false;
                // The picked Uri is returned only for RESULT_OK with an intent; a cancelled pick
                // or a missing intent gives null.
                if (i == -1) {
                    z = true;
                }
                if (!z) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 1:
                return parseBoolean(intent, i);
            case 2:
                // Type 2 wraps the code and intent unchanged, leaving interpretation to the
                // caller.
                return new ActivityResult(i, intent);
            case 3:
                return parseBoolean(intent, i);
            case 4:
                // Types 4 and 5 treat only RESULT_CANCELED (0) as no result; any other code, such
                // as -1 or a custom 1, reads the "result" extra. That extra may be missing, which
                // gives null, and the cast fails on an extra of another type.
                if (i == 0 || intent == null) {
                    return null;
                }
                return (LongParcelable) intent.getParcelableExtra("result");
            case 5:
                if (i == 0 || intent == null) {
                    return null;
                }
                return (ChannelSelectionResult) intent.getParcelableExtra("result");
            case 6:
                if (intent != null) {
                    if (!(i == -1)) {
                        intent = null;
                    }
                    if (intent != null) {
                        // Types 6 and 8 need both an intent and RESULT_OK. On API 33 and later the
                        // typed getParcelableExtra is used. Below 33, an extra of another class
                        // becomes null instead of failing the cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = intent.getParcelableExtra("result", TaskEvent.class);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("result");
                            if (parcelableExtra instanceof TaskEvent) {
                                parcelable = parcelableExtra;
                            } else {
                                parcelable = null;
                            }
                            parcelable = (TaskEvent) parcelable;
                        }
                        return (TaskEvent) parcelable;
                    }
                }
                return null;
            case 7:
                return parseBoolean(intent, i);
            case 8:
                if (intent != null) {
                    if (!(i == -1)) {
                        intent = null;
                    }
                    if (intent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable2 = intent.getParcelableExtra("result", StreamSettingsResult.class);
                        } else {
                            Parcelable parcelableExtra2 = intent.getParcelableExtra("result");
                            if (parcelableExtra2 instanceof StreamSettingsResult) {
                                parcelable2 = parcelableExtra2;
                            } else {
                                parcelable2 = null;
                            }
                            parcelable2 = (StreamSettingsResult) parcelable2;
                        }
                        return (StreamSettingsResult) parcelable2;
                    }
                }
                return null;
            case 9:
                return parseBoolean(intent, i);
            default:
                // Any type outside 0–9 returns Unit.INSTANCE whatever the result code or intent.
                return Unit.INSTANCE;
        }
    }

    /**
     * Called from createIntent for type 7 and for unknown types. Type 7 opens
     * ActivityApplyChanges; any other type opens the system app-details screen for this app's own
     * package, as a "package:" Uri built from the package name.
     */
    public final Intent buildIntent(Context context, Unit unit) {
        switch (this.type) {
            case 7:
                Intrinsics2.checkNotNullParameter(context, "context");
                return new Intent(context, ActivityApplyChanges.class);
            default:
                Intrinsics2.checkNotNullParameter(context, "context");
                Intrinsics2.checkNotNullParameter(unit, "input");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                return intent;
        }
    }

    /**
     * Gives the Boolean result for types 1, 3, 7 and 9. Types other than 1 return true only for
     * RESULT_OK (-1), so a cancel or a custom code gives false.
     */
    public final Boolean parseBoolean(Intent intent, int resultCode) {
        switch (this.type) {
            case 1:
                boolean z;
                // A request that did not finish with RESULT_OK, or has no intent, counts as not
                // granted.
                if (intent == null || resultCode != -1) {
                    return Boolean.FALSE;
                }
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                boolean z2 = false;
                if (intArrayExtra != null) {
                    // Granted when at least one result equals 0 (PERMISSION_GRANTED). For example,
                    // {-1, 0} gives true, while an empty or missing array gives false.
                    for (int j : intArrayExtra) {
                        if (j == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
                            z2 = true;
                            break;
                        }
                    }
                }
                return z2;
            case 3:
                if (resultCode == -1) {
                    return true;
                }
                return false;
            case 7:
                if (resultCode == -1) {
                    return true;
                }
                return false;
            default:
                if (resultCode == -1) {
                    return true;
                }
                return false;
        }
    }
}
