/*
 * Reports an "init" event with this error's label and its value for the activity.
 */
package unnamed

public suspend inline fun PortalError.initSync(activity: BaseBrowseActivity) {
    BaseBrowseActivity.reportEvent(activity, "init", this.label, this.valueFor(activity));
}
