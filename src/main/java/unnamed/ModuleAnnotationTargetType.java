/*
 * Singleton function that takes a module, looks up the built-in annotation target class, and
 * returns the type of its parameter named ReflectionCache.defaultName. When no such parameter is
 * found, it returns an error type instead of null.
 */
package unnamed;

public final class ModuleAnnotationTargetType extends LambdaBase implements Function1 {
    public static final ModuleAnnotationTargetType INSTANCE = new ModuleAnnotationTargetType();

    public ModuleAnnotationTargetType() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ModuleInfo module = (ModuleInfo) p1;
        Intrinsics2.checkNotNullParameter(module, "module");
        CopyableTarget parameter = Collections2.findParameterByName(ReflectionCache.defaultName, module.getBuiltIns().findClass(BuiltInNames.annotationTarget));
        KotlinType type = null;

        if (parameter != null) {
            type = ((ValueParameter) parameter).getType();
        }

        if (type == null) {
            type = ErrorTypes.createErrorType("Error: AnnotationTarget[]");
        }

        return type;
    }
}
