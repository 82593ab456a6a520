package unnamed

/** The EPG's name for the change-or-cancel dialog's argument. */
typealias ChangeOrCancelPvrInput = ChangeOrCancelArgs
