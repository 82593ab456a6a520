/*
 * Immutable data for one entry in the launcher's app lists, built either directly or from an
 * AppInfo through of(). getId returns the package name, while equals and hashCode compare all ten
 * final fields. The mutable focused flag is left out of equals, hashCode and toString, so setting
 * it never changes equality or the hash. The eleven-argument constructor uses a bit mask to
 * replace some arguments with defaults before calling the main constructor.
 */
package unnamed;

public final class AppModel implements Item {
    public final AppType appType;
    public final String appName;
    public final AppImage banner;
    public final int flags;
    public final AppImage icon;
    public final boolean isFavorite;
    public final String packageName;
    public final int position;
    public final String versionName;
    public final long versionCode;
    /** Set by the app lists: the selected card of a focused list. */
    public boolean focused;

    @Override
    public final Object getId() {
        // Two models for the same package that differ in version, icon or position share this id
        // but are not equal.
        return this.packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppModel)) {
            return false;
        }
        AppModel appModel = (AppModel) obj;
        // Every final field takes part in the comparison, but focused does not, so a focused card
        // still equals its unfocused copy.
        return this.appType == appModel.appType && this.isFavorite == appModel.isFavorite && Intrinsics2.areEqual(this.appName, appModel.appName) && Intrinsics2.areEqual(this.packageName, appModel.packageName) && Intrinsics2.areEqual(this.versionName, appModel.versionName) && this.versionCode == appModel.versionCode && Intrinsics2.areEqual(this.icon, appModel.icon) && Intrinsics2.areEqual(this.banner, appModel.banner) && this.flags == appModel.flags && this.position == appModel.position;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field to the running value and multiplies by 31, in the same order as
        // equals.
        int hashCode = this.appType.hashCode() * 31;
        int i = this.isFavorite ? 1 : 0;
        int hashCode2 = (hashCode + i) * 31;
        String appName = this.appName;
        // A null appName, icon or banner adds 0.
        int hashCode3 = (hashCode2 + (appName == null ? 0 : appName.hashCode())) * 31;
        int hashCode4 = LongHashCombiner.hashLong(this.versionCode, HashCombiner.hashString(this.versionName, HashCombiner.hashString(this.packageName, hashCode3, 31), 31), 31);
        AppImage icon = this.icon;
        int hashCode5 = (hashCode4 + (icon == null ? 0 : icon.hashCode())) * 31;
        AppImage banner = this.banner;
        int hashCode6 = (hashCode5 + (banner != null ? banner.hashCode() : 0)) * 31;
        // position is added last without a further multiplication by 31.
        return Integer.hashCode(this.position) + HashCombiner.hashInt(this.flags, hashCode6, 31);
    }

    @Override
    public final String toString() {
        StringBuilder a = new StringBuilder("AppModel(appType=");
        a.append(this.appType);
        a.append(", isFavorite=");
        a.append(this.isFavorite);
        a.append(", appName=");
        a.append(this.appName);
        a.append(", packageName=");
        a.append(this.packageName);
        a.append(", versionName=");
        a.append(this.versionName);
        a.append(", versionCode=");
        a.append(this.versionCode);
        a.append(", icon=");
        a.append(this.icon);
        a.append(", banner=");
        a.append(this.banner);
        a.append(", flags=");
        a.append(this.flags);
        a.append(", position=");
        return StringBuilderUtils.appendAndToString(a, this.position, ")");
    }

    public AppModel(AppType appType, boolean z, String str, String str2, String str3, long j, AppImage image, AppImage image2, int i, int i2) {
        // Only appType and packageName are checked for null; the names, version name and images
        // may be null.
        Intrinsics2.checkNotNullParameter(appType, "appType");
        Intrinsics2.checkNotNullParameter(str2, "packageName");
        this.appType = appType;
        this.isFavorite = z;
        this.appName = str;
        this.packageName = str2;
        this.versionName = str3;
        this.versionCode = j;
        this.icon = image;
        this.banner = image2;
        this.flags = i;
        this.position = i2;
    }

    // Bits of the last argument select default values for the optional parameters
    public AppModel(AppType appType, boolean z, String str, String str2, String str3, long j, AppImage image, AppImage image2, int i, int i2, int i3) {
        // For example, a mask of 65 (1 + 64) replaces appType with APPLICATION and icon with null
        // and passes the other arguments through. Bits 4, 8 and 16 have no effect, so appName,
        // packageName and versionName are always taken as given.
        this((i3 & 1) != 0 ? AppType.APPLICATION : appType, (i3 & 2) != 0 ? false : z, str, str2, str3, (i3 & 32) != 0 ? 0L : j, (i3 & 64) != 0 ? null : image, (i3 & 128) != 0 ? null : image2, (i3 & 256) != 0 ? 0 : i, (i3 & 512) != 0 ? 0 : i2);
    }

    /** The list item of an app as the launcher's app lists give it. */
    public static AppModel of(AppInfo app) {
        // Every field is filled from the AppInfo getters at call time except packageName, which is
        // read from the public field. focused starts out false.
        return new AppModel(app.getAppType(), app.isFavorite(), app.getLabel(), app.packageName,
                app.getVersionName(), app.getVersionCode(), app.getIcon(), app.getBanner(), app.getFlags(),
                app.getPosition());
    }

    /**
     * This is the only field that can change after construction.
     */
    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
