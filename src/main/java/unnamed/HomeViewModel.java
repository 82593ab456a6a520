package unnamed;

import androidx.databinding.BaseObservable;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The launcher home screen's model: its background picture and which favourites rows are shown.
 * Property ids as the home bindings read them: 11 the background image, 142 the rows, 7 the apps.
 */
public class HomeViewModel extends BaseObservable {
    static final int PROPERTY_BACKGROUND_IMAGE = 11;
    static final int PROPERTY_ROWS = 142;
    static final int PROPERTY_APPS = 7;

    private String backgroundImage;
    private Set<HomeSection> rows = EnumSet.noneOf(HomeSection.class);
    private boolean rowsChanged;
    private List<LauncherApp> apps = Collections.emptyList();

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
        notifyPropertyChanged(PROPERTY_BACKGROUND_IMAGE);
    }

    public Set<HomeSection> getRows() {
        return rows;
    }

    /** True once the rows have been worked out; until then the home screen shows no favourites row. */
    public boolean isRowsChanged() {
        return rowsChanged;
    }

    public boolean hasRow(HomeSection section) {
        return rows.contains(section);
    }

    /** The rows to show, as FavoriteRowsUpdateCoroutine works them out for the current row. */
    public void setFavoriteRows(Set<HomeSection> rows) {
        this.rows = rows.isEmpty() ? EnumSet.noneOf(HomeSection.class) : EnumSet.copyOf(rows);
        this.rowsChanged = true;
        notifyPropertyChanged(PROPERTY_ROWS);
    }

    /** The installed apps the apps screens list, as the launcher database gives them. */
    public List<LauncherApp> getApps() {
        return apps;
    }

    public void setApps(List<LauncherApp> apps) {
        this.apps = apps == null ? Collections.emptyList() : apps;
        notifyPropertyChanged(PROPERTY_APPS);
    }
}
