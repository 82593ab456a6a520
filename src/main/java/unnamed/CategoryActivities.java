/*
 * Resolves seven category-screen activity classes once, in a static initializer, and publishes
 * them as public static fields. Each class is checked with asSubclass(Activity.class) inside
 * nested try blocks, so a class is checked only after every earlier one passed. If a check fails,
 * an IllegalStateException naming that class is thrown out of the initializer. The JVM then marks
 * the class as failed to initialize, and no field is ever read with a half-filled set of values.
 * Callers only read the fields; the class has no methods or instances.
 */
package unnamed;

import android.app.Activity;

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity;
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity;
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity;
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity;
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with no constructor logic and only static members. It exists to hold the resolved Class
 * fields, which are filled the first time the class is initialized.
 */
public abstract class CategoryActivities {

    /**
     * Every field below is final and assigned exactly once in the static block. Each holds the
     * same Class object as the matching X.class literal, reached through an asSubclass check.
     */
    public static final Class addCategoryActivity;
    public static final Class addChannelToCategoryActivity;
    public static final Class renameChannelActivity;
    public static final Class addMovieToCategoryActivity;
    public static final Class editFavoritesActivity;
    public static final Class manageLiveTvCategoriesActivity;
    public static final Class manageVodCategoriesActivity;

    static {
        int addCategoryDefault = AddCategoryActivity.DEFAULT_VALUE;
        // Nesting order matters: each later assignment sits inside the previous try. A
        // ClassCastException at any level therefore skips every field after it and is rethrown
        // with that level's class name.
        try {
            // asSubclass returns the receiver unchanged when it is assignable to Activity and
            // throws ClassCastException otherwise. The check happens here at class-init time
            // instead of when an Intent is built.
            Class addCategoryClass = AddCategoryActivity.class.asSubclass(Activity.class);
            // asSubclass never returns null, so this Kotlin null check always passes. The string
            // is only the label it would report.
            Intrinsics.checkNotNullExpressionValue(addCategoryClass, "clazz.asSubclass(T::class.java)");
            addCategoryActivity = addCategoryClass;
            int addChannelDefault = AddChannelToCategoryActivity.DEFAULT_CATEGORY_ID;
            try {
                Class addChannelClass = AddChannelToCategoryActivity.class.asSubclass(Activity.class);
                Intrinsics.checkNotNullExpressionValue(addChannelClass, "clazz.asSubclass(T::class.java)");
                addChannelToCategoryActivity = addChannelClass;
                int renameChannelDefault = RenameChannelActivity.DEFAULT_INDEX;
                try {
                    Class renameChannelClass = RenameChannelActivity.class.asSubclass(Activity.class);
                    Intrinsics.checkNotNullExpressionValue(renameChannelClass, "clazz.asSubclass(T::class.java)");
                    renameChannelActivity = renameChannelClass;
                    int addMovieDefault = AddMovieToCategoryActivity.initialIndex;
                    try {
                        Class addMovieClass = AddMovieToCategoryActivity.class.asSubclass(Activity.class);
                        Intrinsics.checkNotNullExpressionValue(addMovieClass, "clazz.asSubclass(T::class.java)");
                        addMovieToCategoryActivity = addMovieClass;
                        int editFavoritesDefault = EditFavoritesActivity.DEFAULT_ARGS_INDEX;
                        try {
                            Class editFavoritesClass = EditFavoritesActivity.class.asSubclass(Activity.class);
                            Intrinsics.checkNotNullExpressionValue(editFavoritesClass, "clazz.asSubclass(T::class.java)");
                            editFavoritesActivity = editFavoritesClass;
                            int manageLiveTvDefault = ManageLiveTvCategoriesActivity.DEFAULT_INDEX;
                            try {
                                Class manageLiveTvClass = ManageLiveTvCategoriesActivity.class.asSubclass(Activity.class);
                                Intrinsics.checkNotNullExpressionValue(manageLiveTvClass, "clazz.asSubclass(T::class.java)");
                                manageLiveTvCategoriesActivity = manageLiveTvClass;
                                int manageVodDefault = ManageVodCategoriesActivity.initialState;
                                try {
                                    Class manageVodClass = ManageVodCategoriesActivity.class.asSubclass(Activity.class);
                                    Intrinsics.checkNotNullExpressionValue(manageVodClass, "clazz.asSubclass(T::class.java)");
                                    manageVodCategoriesActivity = manageVodClass;
                                } catch (ClassCastException e) {
                                    // The message embeds the ClassCastException's toString, so the
                                    // cast detail survives even though the cause is not chained.
                                    throw new IllegalStateException(("Object com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity is not an activity: " + e).toString());
                                }
                            } catch (ClassCastException e) {
                                throw new IllegalStateException(("Object com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity is not an activity: " + e).toString());
                            }
                        } catch (ClassCastException e) {
                            throw new IllegalStateException(("Object com.quatetia.features.categories.livetv.edit.EditFavoritesActivity is not an activity: " + e).toString());
                        }
                    } catch (ClassCastException e) {
                        throw new IllegalStateException(("Object com.quatetia.features.categories.vod.AddMovieToCategoryActivity is not an activity: " + e).toString());
                    }
                } catch (ClassCastException e) {
                    throw new IllegalStateException(("Object com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity is not an activity: " + e).toString());
                }
            } catch (ClassCastException e) {
                throw new IllegalStateException(("Object com.quatetia.features.categories.livetv.AddChannelToCategoryActivity is not an activity: " + e).toString());
            }
        } catch (ClassCastException e) {
            // Throwing from a static initializer makes the JVM wrap this in
            // ExceptionInInitializerError. Any later access to CategoryActivities then fails with
            // NoClassDefFoundError instead of running the block again.
            throw new IllegalStateException(("Object com.quatetia.features.categories.dialogs.add.AddCategoryActivity is not an activity: " + e).toString());
        }
    }
}
