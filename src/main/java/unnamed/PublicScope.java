/*
 * Access scope named public, with true passed to the base; PUBLIC is the shared instance.
 */
package unnamed;

public final class PublicScope extends AccessScope {


    public static final PublicScope PUBLIC = new PublicScope();

    public PublicScope() {
        super("public", true);
    }
}
