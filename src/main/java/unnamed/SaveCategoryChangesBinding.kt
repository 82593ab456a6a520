package unnamed

/** The save-changes dialog's binding, as SaveCategoryChangesActivity names it. */
typealias SaveCategoryChangesBinding = AbstractConfirmDialogBinding
