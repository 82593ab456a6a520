/*
 * Provides the SQL for deleting SystemIdInfo rows of a work spec, chosen by kind.
 */
package unnamed;

public final class SystemIdInfoDeleteQuery extends SharedStatementPool {

	public final int kind;

	public SystemIdInfoDeleteQuery(k19 db, int kind) {
		super(db);
		this.kind = kind;
	}

	@Override
	public final String createQuery() {
		String sql;
		switch(this.kind) {
		// Kind 0 removes only the row for one generation and binds two parameters; any other kind
		// removes every row for the spec and binds just its id.
		case 0:
			sql = "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
			break;
		default:
			sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
		}

		return sql;
	}

}
