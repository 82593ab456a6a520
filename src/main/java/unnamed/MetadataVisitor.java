/*
 * Reads annotation arguments into a Target2, choosing the key set by mode. Mode 0 handles short
 * keys: k as a ClassKind, mv as a version array, xs and xi as extra string and int, and pn as
 * package name. Any other mode handles version and multifileClassName. Array arguments go to child
 * visitors built over this visitor and chosen by key and mode. Enum, nested-annotation and end
 * callbacks do nothing or return null.
 */
package unnamed;

public final class MetadataVisitor implements ArgumentVisitor {

    public int mode;
    public final Target2 target;


    public MetadataVisitor(Target2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Collapses the mode to 1 or 0: mode 1 stays 1, and any other value, such as 2, becomes 0 and
     * so selects the short-key branch.
     */
    public MetadataVisitor(Target2 proto, int mode, int ignored) {
        this(proto, (mode == 1) ? 1 : 0);
    }

    @Override
    public final void readValue(Object o, MemberName name) {

        switch (mode) {

            case 0:
                String field = name.asString();
                // Each key is stored only when its value has the expected runtime type; a
                // mismatched value is skipped and leaves the target field as it was.
                if ("k".equals(field)) {
                    if (o instanceof Integer) {
                        int kind = (Integer) o;

                        ClassKind.Companion companion = ClassKind.Companion;
                        companion.getClass();
                        // An id that byId does not map to a kind becomes ClassKind.UNKNOWN instead
                        // of leaving the kind null.
                        ClassKind kindEnum = (ClassKind) ClassKind.byId().get(kind);
                        if (kindEnum == null) {
                            kindEnum = ClassKind.UNKNOWN;
                        }
                        target.kind = kindEnum;
                    }
                } else if ("mv".equals(field)) {
                    if (o instanceof int[]) {
                        target.version = (int[]) o;
                    }
                } else if ("xs".equals(field)) {
                    if (o instanceof String) {
                        target.extraString = (String) o;
                    }
                } else if ("xi".equals(field)) {
                    if (o instanceof Integer) {
                        target.extraInt = (Integer) o;
                    }
                } else if ("pn".equals(field)) {
                    if (o instanceof String) {
                        target.packageName = (String) o;
                    }
                }
                return;

            default:
                String key = name.asString();
                if ("version".equals(key)) {
                    if (o instanceof int[]) {
                        target.version = (int[]) o;
                    }
                } else if ("multifileClassName".equals(key)) {
                    // Unlike the other keys, a non-string value here sets extraString to null
                    // rather than leaving it as it was.
                    target.extraString = o instanceof String ? (String) o : null;
                }
                return;
        }
    }


    @Override
    public final void finish() {
    }

    @Override
    public final void visitEnd(MemberName name, ClassLiteral context) {
        switch (this.mode) {
            default:
                break;

            case 0:
                break;
        }
    }

    @Override
    public final void visitSub(MemberName name, ClassReference classId, MemberName name2) {
    }


    @Override
    public final ArrayValueVisitor visitChild(MemberName name) {
        switch (mode) {

            case 0:
               String key = name.asString();

                // d1 and d2 both get a Type1Visitor over this visitor, with mode 0 for d1 and 1
                // for d2; any other key returns null.
                if ("d1".equals(key)) {
                    Type1Visitor visitor = new Type1Visitor(this, 0);
                    return visitor;
                }

                if ("d2".equals(key)) {
                    Type1Visitor visitor = new Type1Visitor(this, 1);
                    return visitor;
                }
                return null;

            default:
                String string = name.asString();

                // data and filePartClassNames share mode 0 of the enhancement visitor, strings
                // gets mode 1, and any other array key returns null.
                if ("data".equals(string) || "filePartClassNames".equals(string)) {
                    return new MetadataEnhancementVisitor(this, 0);
                }

                if ("strings".equals(string)) {
                    return new MetadataEnhancementVisitor(this, 1);
                }

                return null;


        }
    }


    @Override
    public final ArgumentVisitor visitCompanion(ClassReference classId, MemberName name) {
        // Nested annotation arguments are not visited.
        return null;
    }
}
