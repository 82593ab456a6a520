/*
 * Renders a classifier as a dot-qualified name built recursively from its containers. render
 * ignores the renderer apart from a null check.
 */
package unnamed;

public final class QualifiedNameRenderer implements NameRenderPolicy {
    public static final QualifiedNameRenderer INSTANCE = new QualifiedNameRenderer();

    public static String qualifiedName(ClassifierNode classifier) {
        MemberName name = classifier.getName();
        Intrinsics2.checkNotNullExpressionValue(name, "descriptor.name");
        String renderedName = RenderUtils.renderName(name);
        // Type parameters use their bare name with no container prefix.
        if (classifier instanceof TypeParameterNode) {
            return renderedName;
        }
        Declaration containingDeclaration = classifier.getContainingDeclaration();
        Intrinsics2.checkNotNullExpressionValue(containingDeclaration, "descriptor.containingDeclaration");
        String str = null;
        // A containing class adds its own qualified name, found recursively, and a package adds
        // its rendered FqName. For example, Inner inside Outer in package a.b gives
        // a.b.Outer.Inner.
        if (containingDeclaration instanceof ClassNode) {
            str = qualifiedName((ClassifierNode) containingDeclaration);
        } else if (containingDeclaration instanceof PackageNode) {
            UnsafeFqName unsafeFqName = ((PackageNodeImpl) (PackageNode) containingDeclaration).fqName.toUnsafe();
            Intrinsics2.checkNotNullExpressionValue(unsafeFqName, "descriptor.fqName.toUnsafe()");
            str = RenderUtils.renderFqName(unsafeFqName.toSafe());
        }
        // Any other container, or an empty package name, leaves just the bare name.
        if (str == null || Intrinsics2.areEqual("", str)) {
            return renderedName;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append('.');
        stringBuilder.append(renderedName);
        return stringBuilder.toString();
    }

    @Override
    public final String render(ClassifierNode classifier, SymbolRenderer renderer) {
        Intrinsics2.checkNotNullParameter(renderer, "renderer");
        return qualifiedName(classifier);
    }
}
