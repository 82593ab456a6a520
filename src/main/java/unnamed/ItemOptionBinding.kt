package unnamed

/** The item option list's binding under the name ActivityItemOptionList gives it. */
typealias ActivityItemOptionListBinding = OptionsButtonRowBindingBase
