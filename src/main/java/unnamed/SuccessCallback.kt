package unnamed

/**
 * The lock dialog's answer to a right password: nothing more to do, the dialog stays open with its
 * buttons.
 */
object SuccessCallback : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) = Unit
}
