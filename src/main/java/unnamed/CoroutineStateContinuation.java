package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation holding the suspended state of ElementValidator.validateElements.
public final class CoroutineStateContinuation extends ContinuationImpl {
   /**
    * The locals keep the method's live values across a suspension, and label records where to
    * resume.
    */
   Object result;
   Object local0;
   Object local1;
   Object local2;
   Object local3;
   Object local4;
   int label;
   final ElementValidator validator;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.validator.validateElements(null, this);
   }

   public CoroutineStateContinuation(ElementValidator validator, Continuation completion) {
      super(completion);
      this.validator = validator;
   }
}
