/*
 * Singleton check that accepts a function only when it has a dispatch receiver or an extension
 * receiver, handing its rejection message to the parent.
 */
package unnamed;

public final class ExtensionOrMemberChecker extends FunctionCheck {

    public static final ExtensionOrMemberChecker INSTANCE = new ExtensionOrMemberChecker();

    public ExtensionOrMemberChecker() {
        super(0, "must be a member or an extension function");
    }

    @Override
    public final boolean isApplicable(FunctionSymbol functionDescriptor) {
        Intrinsics2.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // Rejects only when both receivers are null; either one alone passes.
        return (functionDescriptor.getDispatchReceiver() == null && functionDescriptor.getExtensionReceiver() == null) ? false : true;
    }
}
