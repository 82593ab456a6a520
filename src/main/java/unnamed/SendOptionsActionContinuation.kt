/*
 * Sends a backup action event; both detail flags are true only when items are selected.
 */
package unnamed

internal fun BackupController.sendOptionsAction(options: ActionOptions) {
    val actionType = options.actionType
    events.send(
        BackupActionEvent(
            actionType,
            BackupActionDetails(options.source, options.selectedItems.isNotEmpty(), options.selectedItems.isNotEmpty())
        )
    )
}
