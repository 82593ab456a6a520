/*
 * Finishes the held activity when invoked, as a suspendable step.
 */
package unnamed

class ActivityFinisher(
    private val activity: BaseBrowseActivity
) {
    suspend operator fun invoke() {
        activity.finish()
    }
}
