/*
 * Clears the bound model and loads a null poster.
 */
package unnamed

import com.quatetia.core.module.vod.activity.VodDownloadsActivity

public suspend inline fun VodDownloadsActivity.clearDownloads() {
    this.requireBinding().setModel(null);
    VodDownloadsActivity.loadPoster(this, null);
}
