/*
 * A one-argument function that casts its input to StreamType and returns, as a boxed Boolean,
 * whether getType() equals the int given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StatusMatchPredicate extends LambdaBase implements Function1 {
    final int value;

    public StatusMatchPredicate(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        StreamType v = (StreamType) o;
        return v.getType() == this.value;
    }
}
