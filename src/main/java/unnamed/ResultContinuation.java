/*
 * Holds the suspension state for ElementValidator.validate. When resumed, it keeps the incoming
 * result and re-enters validate with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    Object value;
    int label;
    Object result;
    final ElementValidator validator;

    public ResultContinuation(ElementValidator elementValidator, Continuation continuation) {
        super(continuation);
        this.validator = elementValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.validator.validate(this);
    }
}
