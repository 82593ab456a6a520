package unnamed

/** A catch-up stream or a download could not be had; [messageRes] is the string that says why. */
class DownloadException(val messageRes: Int) : Exception()
