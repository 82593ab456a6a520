/*
 * Fetches the value parameter at the stored index from the descriptor's list, checks it for null
 * and casts it to ValueParameterDescriptor.
 */
package unnamed;

final public class ValueParameterGetter extends LambdaBase implements Function0 {
    final  CallableInfo descriptor;

    final  int index;

    public ValueParameterGetter(CallableInfo descriptor, int i) {
        super(0);
        this.descriptor = descriptor;
        this.index = i;
    }

    @Override 
    public final Object invoke() {
        Object valueParameterDescriptor = this.descriptor.getValueParameters().get(this.index);
        Intrinsics2.checkNotNullExpressionValue(valueParameterDescriptor, "descriptor.valueParameters[i]");
        return (ValueParameterDescriptor) valueParameterDescriptor;
    }
}
