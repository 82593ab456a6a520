package unnamed;

import java.util.Comparator;

/**
 * Orders the launcher's apps, kind by kind: 4 is the favourites row's order, by the place each
 * favourite was given, then by name.
 */
public final class AppComparator implements Comparator<AppInfo> {
    private final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        if (kind == 4) {
            int byPosition = Integer.compare(a.getPosition(), b.getPosition());
            return byPosition != 0 ? byPosition : String.CASE_INSENSITIVE_ORDER.compare(a.getLabel(), b.getLabel());
        }
        throw new IllegalArgumentException("AppComparator kind " + kind);
    }
}
