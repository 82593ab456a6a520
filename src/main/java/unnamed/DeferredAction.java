/*
 * Wraps one of three deferred actions in a Runnable so callers can post it to run later. The kind
 * field picks the branch in run, and target, extra and flag supply its inputs. Kind 0 forwards a
 * work id to a WorkManager Processor, kind 1 rebuilds a DownloadList and restores or resets its
 * selection, and any other kind loads a media source into ExoPlayer and prepares it. All fields
 * are final, so an instance repeats the same action on every run.
 */
package unnamed;

import com.quatetia.core.feature.downloading.views.DownloadList;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Runnable whose kind picks the action: 0 reports a finished work to WorkManager's Processor, 1 reloads a DownloadList, and
 * any other value starts playback. The target and extra are cast according to kind.
 */
public final class DeferredAction implements Runnable {
    /**
     * The types of target and extra depend on kind: Processor and WorkGenerationalId for 0,
     * DownloadList and DownloadType for 1, and PlayRequest and ExoPlayerAdapter otherwise. A
     * mismatched pair fails with ClassCastException in run.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Passed through unchanged: as the second onExecuted argument for kind 0, as each
     * DownloadItemViewModel's flag for kind 1, and as play-when-ready for playback.
     */
    public final boolean flag;

    public DeferredAction(int kind, Object target, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int i = kind;
        boolean z = flag;
        Object obj = extra;
        Object obj2 = target;
        switch (i) {
            case 0:
                ((Processor) obj2).onExecuted((WorkGenerationalId) obj, z);
                return;
            case 1:
                DownloadList downloadList = (DownloadList) obj2;
                DownloadType downloadType = (DownloadType) obj;
                Intrinsics2.checkNotNullParameter(downloadList, "this$0");
                Intrinsics2.checkNotNullParameter(downloadType, "$downloadType");
                Iterable<Download> downloadsForType = (Iterable<Download>) downloadList.loadDownloads(downloadType);
                Iterable downloadsForType2 = downloadsForType;
                // The initial capacity is the source's size when it is a collection and 10
                // otherwise, so 25 downloaded items allocate 25 slots up front.
                ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(downloadsForType2, 10));
                Iterator<Download> it = downloadsForType.iterator();
                while (it.hasNext()) {
                    items.add(new DownloadItemViewModel(it.next(), z));
                }
                downloadList.setItems(kotlin.collections.CollectionsKt.toList(items));
                DownloadItemViewModel downloadItemViewModel = downloadList.getSelectedModel();
                // The previous selection is kept when an item with its id still exists. If nothing
                // was selected, or selectItem returns false, the selection falls back to the first
                // row and the layout and listeners are refreshed.
                if (downloadItemViewModel == null || !downloadList.selectItem(downloadItemViewModel.getId())) {
                    downloadList.setSelectedItemIndex(0);
                    downloadList.refreshLayout();
                    downloadList.notifySelectionChanged();
                    return;
                }
                return;
            default:
                PlayRequest playRequest = (PlayRequest) obj2;
                ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) obj;
                CookieManager cookieManager = ExoPlayerAdapter.cookieManager;
                Intrinsics2.checkNotNullParameter(playRequest, "$playRequest");
                Intrinsics2.checkNotNullParameter(exoPlayerAdapter, "this$0");
                ContentType2 contentType = ContentType2.LIVE_TV;
                ContentType2 contentType2 = playRequest.contentType;
                ExoPlayer playbackController = exoPlayerAdapter.player;
                // Live TV is set without a start position; other content starts at index 0 from
                // the request's position in milliseconds.
                if (contentType2 == contentType) {
                    playbackController.setMediaSource(exoPlayerAdapter.playableSource);
                } else {
                    long millis = playRequest.getStartPosition().toMillis();
                    // A zero position is replaced by the value one above Long.MIN_VALUE, so 0 ms
                    // is never passed as an explicit start.
                    if (millis == 0) {
                        millis = -9223372036854775807L;
                    }
                    long j = millis;
                    Log2.instance.getClass();
                    MediaSource mediaEntry = exoPlayerAdapter.playableSource;
                    List<MediaSource> singletonList = Collections.singletonList(mediaEntry);
                    playbackController.setMediaSources(singletonList, 0, j);
                }
                // The source must be set before prepare loads it; playWhenReady decides whether
                // playback begins once the player is ready.
                playbackController.setPlayWhenReady(z);
                playbackController.prepare();
                return;
        }
    }
}
