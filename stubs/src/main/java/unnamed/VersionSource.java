package unnamed;

import android.content.Context;

/** Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (not served). */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
