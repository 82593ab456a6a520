package unnamed;

/** The companion object of DownloadStatus: its lookup by stored value is AppUtils.statusFromString. */
public final class EnumCompanion {
}
