package unnamed;

public final class CancelOnFailure extends LambdaBase implements qf4 {
    final ApiCall call;

    public CancelOnFailure(ApiCall apiCall) {
        super(1);
        this.call = apiCall;
    }

    /**
     * The argument is ignored; every invocation cancels the wrapped call.
     */
    @Override
    public final Object invoke(Object obj) {
        this.call.cancel();
        return i5b.a;
    }
}
