/*
 * Builds a one-off work request whose inputs are merged by overwriting, and rejects a request that
 * combines backoff criteria with an idle-only constraint.
 */
package unnamed;

import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequestBuilder extends WorkRequestBuilderBase {

	public OneTimeWorkRequestBuilder(Class workerClass) {
		super(workerClass);
		String inputMergerClassName = OverwritingInputMerger.class.getName();
		// Sets the overwriting merger as the default on the spec; later builder calls may still
		// change it.
		this.workSpec.inputMergerClassName = inputMergerClassName;
	}

	@Override
	public final uub build() {
		boolean valid;
		boolean isIdle;
		// valid turns false only when backoff criteria were set and the device must also be idle.
		// For example, backoff set with idle true throws, while backoff with idle false builds.
		valid = this.backoffCriteriaSet;
		if (valid) {
			isIdle = this.workSpec.constraints.requiresDeviceIdle;
			if (isIdle) {
				valid = false;
			} else {
				valid = true;
			}
		} else {
			valid = true;
		}

		if (valid ^ true) {
			String errorMsg = "Cannot set backoff criteria on an idle mode job".toString();
			throw new IllegalArgumentException(errorMsg);
		} else {
			SingleWorkRequest request = new SingleWorkRequest(this);
			return request;
		}
	}

	@Override
	public final WorkRequestBuilderBase self() {
		return this;
	}
}
