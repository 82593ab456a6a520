/*
 * Zero-argument callback bound to a VOD grid activity and a category item. Each invoke opens that
 * item's category through VodGridActivity.openVodCategory and returns Unit.
 */
package unnamed;

import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VodGridModelAction extends LambdaBase implements Function0 {
    final VodGridActivity activity;
    final CategoryItem model;

    public VodGridModelAction(VodGridActivity activity, CategoryItem model) {
        super(0);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int flags = VodCategoryActivity.NO_FLAGS;
        // The category is read from the model when invoke runs, not when the callback is built.
        VodGridActivity.openVodCategory(activity, model.category);
        return Unit.INSTANCE;
    }
}
