package unnamed;

public final class SuspendContinuation7 extends ar1
{
    int label;
    Object result;
    final SingleUseCase singleUseCase;

    public SuspendContinuation7(final SingleUseCase singleUseCase,
        final xq1 resultContinuation)
    {
        super(resultContinuation);
        this.singleUseCase = singleUseCase;
    }

    @Override
    public final Object x(final Object results)
    {
        this.result = results;
        // Sets the sign bit of label before re-entering execute, with this object carrying the
        // result.
        this.label |= Integer.MIN_VALUE;
        return singleUseCase.execute(null, this);
    }
}
