/*
 * Builder step that declares a function signature. It has one parameter, typed by the $JLObject
 * string and qualified with paramQualifier, and a return typed by the $JUOptional string with
 * returnQualifier.
 */
package unnamed;

public final class OptionalTypeSpec extends LambdaBase implements SingleArgFunction {
    final String $JLObject;
    final String $JUOptional;

    public OptionalTypeSpec(String str, String str2) {
        super(1);
        this.$JLObject = str;
        this.$JUOptional = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        FunctionSignatureBuilder builder = (FunctionSignatureBuilder) obj;
        Intrinsics2.checkParam(builder, "$this$function");
        TypeQualifier[] typeFactories;
        TypeQualifier qualifier = PredefinedQualifiers.paramQualifier;
        String str = this.$JLObject;
        typeFactories = new TypeQualifier[1];
        // The same qualifier fills the one-slot parameter array and is passed again as an extra
        // qualifier for the return.
        TypeQualifier typeQualifier = typeFactories[0] = qualifier;
        builder.parameter(str, typeFactories);
        builder.returns(this.$JUOptional, PredefinedQualifiers.returnQualifier, typeQualifier);
        return UnitValue.INSTANCE;
    }
}
