/*
 * Singleton property reference for the categories getter on CategoriesHolder; get reads the
 * holder's field a directly.
 */
package unnamed;

public final class CategoriesPropertyReference extends ReflectedPropertyReference {
   public static final CategoriesPropertyReference INSTANCE = new CategoriesPropertyReference();

   public CategoriesPropertyReference() {
      super(CategoriesHolder.class, "categories", "getCategories()Ljava/util/List;");
   }

   @Override
   public final Object get(Object receiver) {
      // A receiver that is not a CategoriesHolder throws ClassCastException.
      return ((CategoriesHolder)receiver).a;
   }
}
