/*
 * Each get call returns a new FailureResult whose exception is set to the shared
 * Errors.UNKNOWN_ERROR value.
 */
package unnamed;

public final class FailureResultSupplier implements ResultSupplier {

	public final Throwable throwable = Errors.UNKNOWN_ERROR;

	@Override
	public final Object get() {
		FailureResult result = new FailureResult();
		Throwable throwable = this.throwable;
		throwable.getClass();
		result.setException(throwable, null);
		return result;
	}
}
