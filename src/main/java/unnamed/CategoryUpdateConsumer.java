/*
 * Stores each emitted Category in the activity's itemsById map under the categoryId fixed at
 * construction, replacing any earlier entry for that id.
 */
package unnamed;

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class CategoryUpdateConsumer implements Consumer {
    public final ManageVodCategoriesActivity activity;
    public final long                        categoryId;

    public CategoryUpdateConsumer(final ManageVodCategoriesActivity activity, final long categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public final void accept(final Object o) {
        final Category entry = (Category) o;
        // A null emission throws here, before the map is written.
        Intrinsics2.checkNotNullParameter(entry, "it");
        this.activity.itemsById.put(this.categoryId, entry);
    }
}
