/*
 * Packs a kind code, a target object and an int into one Runnable, so that many different deferred
 * calls share one class. The fields are final and set once. run reads kind, casts target to the
 * type that kind expects and hands value to it. Depending on the kind, value is a resource id, a
 * page number, a visibility, a seek direction, an audio-focus change or a sheet state. The caller
 * must pair each kind with a matching target, or run fails with a ClassCastException.
 */
package unnamed;

import com.quatetia.common.PvrManagerImpl;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import com.quatetia.core.feature.downloading.services.DownloadService;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.ui.infobar.PlayerController;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.softbox.iptv.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs one of several deferred actions, chosen by {@code kind},
 * on {@code target} with an int {@code value}.
 */
public final class DeferredAction3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Parameter order is value, kind, target, which differs from the field order; swapping the
     * first two ints still compiles but runs the wrong branch.
     */
    public DeferredAction3(final int value, final int typeOfActionToExecute, final Object targetReceiver) {
        this.kind = typeOfActionToExecute;
        this.target = targetReceiver;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 reports a font-retrieval failure, with value as the reason code.
            case 0: {
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(value);
                return;
            }
            case 1: {
                PageOpener writer = (PageOpener) target;
                // Throws at once if the target is null, before any Intent is built.
                Intrinsics.checkNotNullParameter(writer, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // The target activity's package and class come from the writer's settings, so
                    // the Intent is explicit and names a single component.
                    intent.setComponent(new ComponentName(writer.settings.getPackageName(), writer.settings.getClassName()));
                    // The page number travels as an extra, and force-page is set true alongside
                    // it.
                    intent.putExtra("page", value);
                    intent.putExtra("force-page", true);
                    // These are Android's FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_NEW_TASK;
                    // NEW_TASK lets startActivity run from a context that is not an Activity.
                    intent.addFlags(536870912 | 268435456);
                    writer.context.startActivity(intent);
                } catch (Exception ex) {
                    // Any failure, such as no matching activity, is logged with the page number
                    // instead of thrown, so the posting thread keeps running.
                    Log2.logger.w(ex, "Cannot open page %d", value);
                }
                return;
            }
            case 2: {
                Activity activity = ((Activity) target);
                Intrinsics.checkNotNullParameter(activity, "$activity");
                try {
                    // Value is passed on as the grid argument; any exception is logged rather than
                    // rethrown.
                    VodGridActivity.openGrid(activity, value, 9);
                } catch (Exception e) {
                    Log2.logger.error(e);
                }
                return;
            }
            case 3: {
                DownloadService service = ((DownloadService) target);
                Intrinsics.checkNotNullParameter(service, "this$0");
                // The int overload of makeText treats value as a string resource id; duration 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(service.getApplicationContext(), value, 1).show();
                return;
            }
            case 4: {
                BasePlayer basePlayer = ((BasePlayer) target);
                Intrinsics.checkNotNullParameter(basePlayer, "this$0");
                Context context = basePlayer.appContext;
                Intrinsics.checkNotNullParameter(context, "context");
                // Value is a message resource id, resolved to text before the toast is shown; the
                // log line records only a tag, not the text.
                String string = context.getString(value);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(messageId)");
                Log2.logger.info("[player-msg-impl]");
                Toast.makeText(context, string, 1).show();
                return;
            }
            case 5: {
                PvrManagerImpl pvrSettings = (PvrManagerImpl) target;

                Objects.requireNonNull(pvrSettings);
                // Value is the second format argument of the message, after the constant 3.
                Toast.makeText(pvrSettings.context, pvrSettings.context.getString(R.string.pvr_service_is_not_compatible, new Object[]{3, value}), Toast.LENGTH_LONG).show();
                return;
            }
            case 6: {
                PlayerController playerController = ((PlayerController) target);
                // Delegates to the controller's static seek helper, with value as the direction.
                PlayerController.forwardSeekDirection(playerController, value);
                return;
            }
            case 7: {
                View rowView = ((View) target);
                int index = value;
                int i = RowListView.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(rowView, "$row");
                // Value is used directly as the View visibility, so it must be one of VISIBLE,
                // INVISIBLE or GONE.
                rowView.setVisibility(index);
                return;
            }
            case 8: {
                // ExoPlayer's audio focus listener: the served one hands the change to its manager itself.
                ((AudioManager.OnAudioFocusChangeListener) target).onAudioFocusChange(value);
                return;
            }
            case 9: {
                // Material's own settle step is private: its public setState settles the sheet to value.
                ((SideSheetBehavior) target).setState(value);
                return;
            }
            // Any kind not matched above, including negative numbers and numbers above 9, lands
            // here and is shown as an update toast, with value as a string resource id.
            default: {
                UpdateManager updateManager = ((UpdateManager) target);
                Toast.makeText(updateManager.context, value, Toast.LENGTH_LONG).show();
            }
        }
    }
}
