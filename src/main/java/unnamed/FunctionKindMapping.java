/*
 * Maps each FunctionKind ordinal to a switch case number from 1 to 4. The array is sized from
 * values(), so any constant's ordinal is a valid index, and constants not listed map to 0.
 */
package unnamed;

public abstract class FunctionKindMapping {
   public static final int[] $SwitchMap$unnamed$FunctionKind;

   static {
      int[] ordinals = new int[FunctionKind.values().length];
      ordinals[FunctionKind.Function.ordinal()] = 1;
      ordinals[FunctionKind.KFunction.ordinal()] = 2;
      ordinals[FunctionKind.SuspendFunction.ordinal()] = 3;
      ordinals[FunctionKind.KSuspendFunction.ordinal()] = 4;
      $SwitchMap$unnamed$FunctionKind = ordinals;
   }
}
