/*
 * Shared one-argument function that casts its argument to CallableMember, checks it with
 * checkNotNullParameter and returns the same member unchanged.
 */
package unnamed;

public final class MostSpecificSelector extends LambdaBase implements Function1 {
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

    public MostSpecificSelector() {
        super(1);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        CallableMember member = (CallableMember) obj;
        Intrinsics2.checkNotNullParameter(member, "$this$selectMostSpecificInEachOverridableGroup");
        return member;
    }
}
