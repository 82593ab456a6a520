/*
 * One-argument function that treats its argument as a MemberScope and returns that scope's c
 * lookup for the stored name, tagged with the WHEN_GET_SUPER_MEMBERS location.
 */
package unnamed;

public final class SuperMemberLookupLambda extends LambdaBase implements Function1 {
   final MemberName name;

   public SuperMemberLookupLambda(MemberName name) {
      super(1);
      this.name = name;
   }

   @Override
   public final Object invoke(Object it) {
      MemberScope scope = (MemberScope)it;
      Intrinsics2.checkNotNullParameter(scope, "it");
      return scope.c(this.name, LookupLocation.WHEN_GET_SUPER_MEMBERS);
   }
}
