package unnamed;

public final class ResultContinuation extends ar1 {
    Object value;
    int label;
    Object result;
    final ElementValidator validator;

    public ResultContinuation(ElementValidator elementValidator, xq1 continuation) {
        super(continuation);
        this.validator = elementValidator;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit of label marks that result holds a resumed value before validate is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.validator.validate(this);
    }
}
