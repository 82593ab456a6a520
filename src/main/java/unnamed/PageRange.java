/*
 * Immutable value of three ints, a first page, a last page and a current page, with equality,
 * hashing and toString all based on those three fields.
 */
package unnamed;

public final class PageRange {
   public final int fromPage;
   public final int toPageInclusive;
   public final int currentPage;

   public PageRange(int fromPage, int toPageInclusive, int currentPage) {
      this.fromPage = fromPage;
      this.toPageInclusive = toPageInclusive;
      this.currentPage = currentPage;
   }

   /**
    * The same instance is always equal; otherwise only another PageRange whose three fields all
    * match is equal, and null or any other type is unequal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PageRange) {
            PageRange range = (PageRange)other;
            if (this.fromPage != range.fromPage) {
               return false;
            }

            if (this.toPageInclusive != range.toPageInclusive) {
               return false;
            }

            if (this.currentPage != range.currentPage) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Combines fromPage, toPageInclusive and currentPage with a factor of 31, reading only the
      // fields that equals compares, so equal ranges get equal hash codes.
      return (ArrayGrowth.combineInt(this.toPageInclusive, Integer.hashCode(this.fromPage) * 31, 31) + Integer.hashCode(this.currentPage));
   }

   public String toString() {
      // For example, new PageRange(0, 2, 1) prints as PageRange(fromPage=0, toPageInclusive=2,
      // currentPage=1).
      StringBuilder builder = new StringBuilder("PageRange(fromPage=");
      builder.append(this.fromPage);
      builder.append(", toPageInclusive=");
      builder.append(this.toPageInclusive);
      builder.append(", currentPage=");
      builder.append(this.currentPage);
      builder.append(")");
      return builder.toString();
   }
}
