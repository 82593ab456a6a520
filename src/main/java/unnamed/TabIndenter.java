/*
 * Shared function that returns an entry's string form prefixed by two tab characters.
 */
package unnamed;

public final class TabIndenter extends ArityLambda implements UnaryFunction {
   public static final TabIndenter INSTANCE = new TabIndenter();

   public TabIndenter() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      IndentedEntry it = (IndentedEntry) o;
      Support.checkParameter(it, "it");
      // String concatenation uses the entry's toString, so an entry printing as a yields two tabs
      // followed by a.
      return "\t\t" + it;
   }
}
