package unnamed

/** The category selection dialog's answer: the type of the categories, whether the checked ones changed, and how many listed ones are checked. */
class CategorySelectionResult(val type: Int, val changed: Boolean, val count: Int) : java.io.Serializable
