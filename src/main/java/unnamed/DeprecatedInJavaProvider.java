/*
 * A singleton no-argument function whose invoke builds a one-entry map from the MESSAGE argument
 * name to the string value "Deprecated in Java".
 */
package unnamed;

public final class DeprecatedInJavaProvider extends FunctionLambda implements NoArgFunction {
    public static final DeprecatedInJavaProvider INSTANCE = new DeprecatedInJavaProvider();

    public DeprecatedInJavaProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ArgumentName messageName = AnnotationArgumentNames.MESSAGE;
        StringArgumentValue message = new StringArgumentValue("Deprecated in Java");
        return MapUtils.mapOf(new ValuePair(messageName, message));
    }
}
