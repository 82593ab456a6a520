package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;
import com.valneza.core.feature.radio.views.RadioCategoryList;
import com.valneza.core.feature.radio.views.RadioListView;

/** `activity_radio`: the category list is shown while expanded, the category's and the playing station's names. */
public final class ActivityRadioBinding extends RadioBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.categoryList, 4);
        VIEWS_WITH_IDS.put(R.id.channelList, 5);
        VIEWS_WITH_IDS.put(R.id.pageIndicator, 6);
    }

    // Bit 0: the model, bit 1: the category, bit 2: all.
    private long dirtyFlags = -1L;

    public ActivityRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private ActivityRadioBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (LinearLayout) views[1], (TextView) views[2], (TextView) views[3],
                (RadioCategoryList) views[4], (RadioListView) views[5], (TextView) views[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void setModel(RadioActivityModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCategory(CategoryItem category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RadioActivityModel model = this.model;
        if ((flags & 5L) != 0L && model != null) {
            listContainer.setVisibility(model.getExpanded() ? View.VISIBLE : View.GONE);
            ActivityChannel channel = model.getChannel();
            stationName.setText(channel == null ? "" : channel.getNumber() + "  " + channel.getName());
        }
        if ((flags & 6L) != 0L) {
            categoryName.setText(category == null ? "" : category.getName());
        }
    }
}
