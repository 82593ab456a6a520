/*
 * Holds the Throwable behind a failed result; toString embeds its message, printing null when it
 * has none.
 */
package unnamed;

public final class Failure extends AppUtils2 {

	public final Throwable error;

	public Failure(final Throwable error) {
		this.error = error;
	}

	@Override
	public final String toString() {
		return "FAILURE (" + error.getMessage() + ")";
	}

}
