package unnamed

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

class CategorySelectContinuation(
	private val activity: NewPvrScheduleActivity,
	private val result: LongParcelable,
) : () -> Unit {
	
	override fun invoke() {
		// result.ticks is the picked category's id (it was looked up as a portal id).
		val category = (
			((this@CategorySelectContinuation.activity).categoryRepository
				.getCategoryById(
					this@CategorySelectContinuation.result.ticks,
				)
				)
		)
		if (category != null) {
			(this@CategorySelectContinuation.activity)
				.model.setCategory(category)
		} else {
			// An unknown id throws IllegalStateException, leaving the model's category unchanged.
			error(
				message = "Invalid category id ${this@CategorySelectContinuation.result.ticks}",
			)
		}
	}
}
