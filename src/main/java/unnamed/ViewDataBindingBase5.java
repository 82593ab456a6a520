package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.footer.FooterModern;

/** Binding of fragment_movie_grid_footer (FooterBinding): the VOD screens' footer keys and their page line from a CategoryInfoModel. */
public abstract class ViewDataBindingBase5 extends ViewDataBinding {
    public final FooterModern footer;
    public final TextView textView;
    protected CategoryInfoModel categoryInfoModel;

    protected ViewDataBindingBase5(Object bindingComponent, View root, int localFieldCount, FooterModern footer, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.textView = textView;
    }

    public CategoryInfoModel getCategoryInfoModel() {
        return categoryInfoModel;
    }

    public abstract void setCategoryInfoModel(CategoryInfoModel categoryInfoModel);
}
