/*
 * Singleton visibility named protected_and_package that compares itself against other
 * visibilities. compareTo returns 0 for an equal visibility, null for InternalScope, 1 against
 * local or private, and -1 otherwise. Its display name renders as protected with an inline note.
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends DescriptorVisibility {
   
   public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();
   
   public ProtectedAndPackageVisibility() {
      super("protected_and_package", true);
   }
   
   @Override
   public final Integer compareTo(DescriptorVisibility visibility) {
      Intrinsics.checkNotNullParameter(visibility, "visibility");
      boolean equal;
      if (Intrinsics.areEqual(this, visibility)) {
         equal = true;
      } else {
         equal = false;
      }
      
      if (equal) {
         return 0;
      } else if (visibility == InternalScope.INSTANCE) {
         return null;
      } else {
         VisibilityUtil visibilityUtil = DescriptorVisibilities.DEFAULT;
         // Example: against PrivateVisibility it returns 1, while against ProtectedVisibility or
         // any other unlisted visibility it returns -1.
         return visibility == LocalVisibility.INSTANCE || visibility == PrivateVisibility.INSTANCE ? 1 : -1;
      }
   }
   
   @Override
   public final DescriptorVisibility normalize() {
      // Normalizes to protected visibility rather than to itself.
      return ProtectedVisibility.INSTANCE;
   }
   
   @Override
   public final String getDisplayName() {
      return "protected/*protected and package*/";
   }
}
