/*
 * Produces a value on demand, chosen by kind. Kind 0 fetches an installed app's banner and kind 1
 * its icon, both through the repository's PackageManager. Any other kind asks a
 * StalkerBaseProvider's VOD service for episode info. owner and argument must have the types that
 * the chosen branch casts them to, or get throws ClassCastException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.VodService;

import timber.log.Timber;

import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SupplierTask implements Supplier {
    /**
     * Selects the branch in get. Every value other than 0 or 1, such as 5, takes the VOD path.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SupplierTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        Drawable drawable = null;
        switch (kind) {
            case 0:
                LauncherAppRepository launcherAppRepository = (LauncherAppRepository) owner;
                AppInfo appInfo = (AppInfo) argument;
                Intrinsics.checkNotNullParameter(launcherAppRepository, "this$0");
                Intrinsics.checkNotNullParameter(appInfo, "$app");
                List list = LauncherAppRepository.excludedPackages;
                // The app's packageName picks the banner, and whatever PackageManager returns,
                // null included, is passed on.
                try {
                    return launcherAppRepository.packageManager.getApplicationBanner(appInfo.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    Timber.Forest tree = Timber.Forest;
                    e.getMessage();
                    tree.getClass();
                    return null;
                }
            case 1:
                LauncherAppRepository launcherAppRepository2 = (LauncherAppRepository) owner;
                AppInfo appInfo2 = (AppInfo) argument;
                Intrinsics.checkNotNullParameter(launcherAppRepository2, "this$0");
                Intrinsics.checkNotNullParameter(appInfo2, "$app");
                List list2 = LauncherAppRepository.excludedPackages;
                try {
                    return launcherAppRepository2.packageManager.getApplicationIcon(appInfo2.packageName);
                } catch (PackageManager.NameNotFoundException e2) {
                    Timber.Forest tree = Timber.Forest;
                    e2.getMessage();
                    tree.getClass();
                    // drawable is still null here, so an unknown package gives null, just as in
                    // the banner branch.
                    return drawable;
                }
            default:
                StalkerBaseProvider stalkerBaseProvider = (StalkerBaseProvider) owner;
                VodRequest vodRequest = (VodRequest) argument;
                Pattern pattern = StalkerBaseProvider.ERROR_PATTERN;
                Intrinsics.checkNotNullParameter(stalkerBaseProvider, "this$0");
                Intrinsics.checkNotNullParameter(vodRequest, "$request");
                VodService vodService = stalkerBaseProvider.vodService;
                // If vodService was never set, the uninitialized-property exception is raised
                // before any request is built.
                if (vodService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vodService");
                    throw null;
                }
                String token = stalkerBaseProvider.getToken();
                int categoryType = vodRequest.categoryType;
                String type;
                // Category 2 maps to vod and 3 maps to series. Any other value, say 4, throws
                // IllegalArgumentException naming that value.
                if (categoryType == 2) {
                    type = "vod";
                } else {
                    if (categoryType != 3) {
                        throw new IllegalArgumentException(StringHelper.concat("Unsupported category type ", categoryType));
                    }
                    type = "series";
                }
                // The category id goes through normalizeCategoryId first. The movie, season and
                // episode ids pass through unchanged, and the season and episode ids may be null.
                String normalizeCategoryId = StalkerBaseProvider.normalizeCategoryId(vodRequest.categoryId);
                String movieId = vodRequest.movieId;
                String seasonId = vodRequest.seasonId;
                if (seasonId == null) {
                    seasonId = null;
                }
                String episodeId = vodRequest.episodeId;
                // Each call builds a new RequestHeader tagged VOD and VOD_GET_EPISODE_INFO with a
                // false flag, and returns the service result unchanged.
                return vodService.getTvShowEpisodeInfo(token, type, normalizeCategoryId, movieId, seasonId, episodeId == null ? null : episodeId, vodRequest.page, new RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_EPISODE_INFO, false));
        }
    }
}
