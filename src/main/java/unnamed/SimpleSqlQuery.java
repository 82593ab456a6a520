/*
 * SQL text with optional bind arguments. It reports the text as its name and binds the arguments
 * to a given statement through SharingStartedConstants.bindArguments.
 */
package unnamed;

public final class SimpleSqlQuery implements ValueHolder2 {
    public final String query;

    public final Object[] bindArgs;

    public SimpleSqlQuery(String query, Object[] bindArgs) {
        Intrinsics2.checkParameterNotNull(query, "query");
        this.query = query;
        this.bindArgs = bindArgs;
    }

    public SimpleSqlQuery(String query) {
        // bindArgs stays null in this form, so setCallback passes null to bindArguments.
        this(query, null);
        Intrinsics2.checkParameterNotNull(query, "query");
    }

    @Override // unnamed.ValueHolder2
    public final String getName() {
        return this.query;
    }

    @Override // unnamed.ValueHolder2
    public final void setCallback(SqlStatement statement) {
        Intrinsics2.checkParameterNotNull(statement, "statement");
        SharingStartedConstants.bindArguments(statement, this.bindArgs);
    }
}
