package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesListView;
import com.softbox.iptv.R;

/** The activity_organize_favorites binding: the views only, it has no variables. */
public final class ActivityOrganizeFavoritesBindingImpl extends ActivityOrganizeFavoritesBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.favorites_list, 1);
        VIEW_ID_MAP.put(R.id.footer, 2);
        VIEW_ID_MAP.put(R.id.message_view, 3);
    }

    public ActivityOrganizeFavoritesBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, VIEW_ID_MAP));
    }

    private ActivityOrganizeFavoritesBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (OrganizeFavoritesListView) bindings[1], (FooterModern) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
