package unnamed

/**
 * The work DispatchRunnable runs for a variant outside 0 to 8. No file says what work it is,
 * and nothing makes such a DispatchRunnable, so there is none to run.
 */
object PendingWork {
    @JvmStatic
    fun execute() {
    }
}
