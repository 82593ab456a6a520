/*
 * Builder for NativeLibraryInfo in which arch, libraryName and buildId are all required; build
 * names every unset property in its exception message rather than stopping at the first one.
 */
package unnamed;

public final class NativeLibraryInfoBuilder extends InfoBuilder {
   public String arch;
   public String libraryName;
   public String buildId;

   @Override
   public final NativeLibraryInfo build() {
      // Each missing property adds a space-prefixed name; for example, with arch and libraryName
      // null and buildId set, the message reads "Missing required properties: arch libraryName".
      String missing = "";
      if (this.arch == null) {
         missing = " arch";
      }

      String withLibrary = missing;
      if (this.libraryName == null) {
         withLibrary = missing + " libraryName";
      }

      missing = withLibrary;
      if (this.buildId == null) {
         missing = StringParts.append(withLibrary, " buildId");
      }

      if (missing.isEmpty()) {
         return new NativeLibraryInfo(this.arch, this.libraryName, this.buildId);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }
}
