package unnamed

/** Whether the add-portal screen shows the user and password fields (the credentials switch). */
class Credentials(@JvmField val enabled: Boolean)
