package unnamed

/** A categories header arrow's two icons: shown while its list can be reached, and while it cannot (CategoryListBinding). */
class ArrowDrawables(@JvmField val enabledIcon: Int, @JvmField val disabledIcon: Int)

/** Whether a categories header arrow shows, and which of its icons. */
class ArrowState(@JvmField val visible: Boolean, @JvmField val enabled: Boolean)
