/*
 * Shared single dib mode named "protected_static" with a true flag; c() returns whb.c and b()
 * returns a source-text form.
 */
package unnamed;

public final class ProtectedStaticMode extends dib {
    public static final ProtectedStaticMode INSTANCE = new ProtectedStaticMode();
    @Override
    public final dib c() {
        return whb.c;
    }
    @Override
    public final String b() {
        return "protected/*protected static*/";
    }
    public ProtectedStaticMode() {
        super("protected_static", true);
    }
}
