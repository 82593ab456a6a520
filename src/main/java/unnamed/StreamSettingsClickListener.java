/*
 * Click handler for one aspect-ratio option on the stream settings screen. It applies the pair's
 * first value to the owner's player, then tags the children of the aspect-ratio container with
 * item.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import com.quatetia.core.ui.activities.media.ActivityStreamSettings;

public final class StreamSettingsClickListener implements View.OnClickListener {
    public final ActivityStreamSettings owner;
    public final Pair pair;
    public final AspectRatio item;

    public StreamSettingsClickListener(Pair pair, AspectRatio item,
            ActivityStreamSettings activity) {
        this.owner = activity;
        this.pair = pair;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i6 = ActivityStreamSettings.NO_VALUE;
        ActivityStreamSettings activityStreamSettings = owner;
        activityStreamSettings.getClass();
        // pair.first must be an AspectRatio, or the cast fails before anything changes.
        activityStreamSettings.player.setAspectRatio((AspectRatio) pair.first);
        ActivityStreamSettings.setChildrenTag(activityStreamSettings.binding.aspectRatioContainer, item);
    }
}
