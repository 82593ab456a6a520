/*
 * Function0 that, on each invoke, looks up this$0.a through the chain of calls on $c and returns
 * the result after a non-null check by Intrinsics2.
 */
package unnamed;

public final class DefaultTypeSupplier extends LambdaBase implements Function0 {
    final jw5 $c;
    final ld5 this$0;

    public DefaultTypeSupplier(jw5 context, ld5 owner) {
        super(0);
        this.$c = context;
        this.this$0 = owner;
    }

    @Override
    public final Object invoke() {
        Delegate2 defaultType = this.$c.a.o.o().j(this.this$0.a).l();
        Intrinsics2.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui…qName(fqName).defaultType");
        return defaultType;
    }
}
