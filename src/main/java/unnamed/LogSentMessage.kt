/*
 * Logs "Sent" plus the message at level 2, only if a logger exists and accepts that level.
 */
package unnamed

fun logSentMessage(message: OutgoingMessage) {
    val logger = LoggerHolder.logger
    if (logger != null && logger.isLoggable(2))
        logger.log(2, "Sent " + message)
}
