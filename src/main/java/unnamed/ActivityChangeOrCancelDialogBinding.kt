package unnamed

/** The change-or-cancel dialog's name for its binding. */
typealias ActivityChangeOrCancelDialogBinding = ViewDataBindingBase
