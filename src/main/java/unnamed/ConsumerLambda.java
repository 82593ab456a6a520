/*
 * A one-argument function: given a SchemaBuilder receiver, it adds a column named by the captured
 * string with fixed ColumnSpec type and options, and returns the unit value.
 */
package unnamed;

public final class ConsumerLambda extends LambdaBase implements UnaryFunction {
    final String $name;

    public ConsumerLambda(String str) {
        super(1);
        this.$name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SchemaBuilder schemaBuilder = (SchemaBuilder) obj;
        Intrinsics2.checkNotNullParameter(schemaBuilder, "$this$function");
        schemaBuilder.addColumn(this.$name, ColumnSpec.TYPE, ColumnSpec.OPTIONS);
        return UnitValue.INSTANCE;
    }
}
