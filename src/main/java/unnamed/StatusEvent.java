package unnamed;

/** A status event, the value ErrorLoggingConsumer kind 22 (IGNORE_STATUS) takes and ignores. */
public final class StatusEvent {}
