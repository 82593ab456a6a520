package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valneza.core.feature.radio.views.RadioCategoryList;
import com.valneza.core.feature.radio.views.RadioListView;

/** Data binding of the radio screen (`activity_radio`); ActivityRadioBinding binds its model and category. */
public abstract class RadioBinding extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final TextView categoryName;
    public final TextView stationName;
    public final RadioCategoryList categoryList;
    public final RadioListView channelList;
    public final TextView pageIndicator;
    public RadioActivityModel model;
    public CategoryItem category;

    protected RadioBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listContainer,
            TextView categoryName, TextView stationName, RadioCategoryList categoryList, RadioListView channelList,
            TextView pageIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.categoryName = categoryName;
        this.stationName = stationName;
        this.categoryList = categoryList;
        this.channelList = channelList;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setModel(RadioActivityModel model);

    public abstract void setCategory(CategoryItem category);
}
