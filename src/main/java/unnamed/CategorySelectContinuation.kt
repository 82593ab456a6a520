package unnamed

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

class CategorySelectContinuation(
	private val activity: NewPvrScheduleActivity,
	private val result: LongParcelable,
) : () -> Unit {
	
	override fun invoke() {
		// The lookup uses result.ticks as the portal id.
		val category = (
			((this@CategorySelectContinuation.activity).categoryRepository
				.findCategoryByPortal(
					portalId = this@CategorySelectContinuation.result.ticks,
				)
				)
		)
		if (category != null) {
			(this@CategorySelectContinuation.activity)
				.model.category = category
		} else {
			// An unknown id throws IllegalStateException, leaving the model's category unchanged.
			error(
				message = "Invalid category id ${this@CategorySelectContinuation.result.ticks}",
			)
		}
	}
}
