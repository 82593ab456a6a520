package unnamed;

import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;

/**
 * No-argument action bound to one grid activity and one model.
 */
public final class VodGridModelAction extends Lambda implements Function0 {
    final VodGridActivity activity;
    final VodGridModel model;

    public VodGridModelAction(VodGridActivity activity, VodGridModel model) {
        super(0);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int flags = VodCategoryActivity.NO_FLAGS;
        // Opens the model's category, starting from the grid activity.
        CommonUtils.openVodCategory(activity, model.category);
        return Unit.a;
    }
}
