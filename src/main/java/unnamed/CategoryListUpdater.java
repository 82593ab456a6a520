/*
 * Converts a list of categories into category list items and pushes them into the
 * organize-categories screen's list view. The activity's binding is read on each call, so this
 * must only run after that binding is assigned; otherwise it throws as an uninitialized property
 * access.
 */
package unnamed;

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListUpdater extends LambdaBase implements Function1 {
   final OrganizeCategoriesActivity activity;

   public CategoryListUpdater(OrganizeCategoriesActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List) value;
      Log2.tree.getClass();
      OrganizeCategoriesBinding binding = this.activity.binding;
      if (binding == null) {
         Intrinsics2.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Intrinsics2.checkNotNullExpressionValue(list, "list");
      Iterable iterable = (Iterable) list;
      // The list is presized from the input's size, or 10 when the input is not a collection.
      ArrayList<CategoryItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      int index = 0;

      for (Object item : iterable) {
         int next = index + 1;
         // A negative index means the int counter wrapped past Integer.MAX_VALUE items.
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Category category = (Category) item;
         // Each item's order value is twice its position, so positions 0, 1, 2 become 0, 2, 4.
         items.add(new CategoryItem(category.getId(), index * 2, category.getName(), category.isHidden(), category.isLocked()));
         index = next;
      }

      binding.categoryList.setCategoryList(items);
      return kotlin.Unit.INSTANCE;
   }
}
