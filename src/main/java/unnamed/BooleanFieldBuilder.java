/*
 * A one-argument function that, given a SignatureBuilder, adds one parameter named by the stored
 * name with the STANDARD qualifier set and declares a BOOLEAN return type.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BooleanFieldBuilder extends LambdaBase implements Function1 {
   final String name;

   public BooleanFieldBuilder(String name){
      super(1);
      this.name = name;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The generic entry point casts its argument, so a receiver that is not a SignatureBuilder
      // throws ClassCastException; otherwise it returns Unit.
      this.invoke((SignatureBuilder) receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(SignatureBuilder $this$function) {
      Intrinsics2.checkParameterNotNull($this$function, "$this$function");
      $this$function.parameter(this.name, TypeQualifierSets.STANDARD);
      $this$function.returns(PrimitiveKind.BOOLEAN);
   }
}
