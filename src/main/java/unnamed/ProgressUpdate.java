package unnamed;

/** A progress update, the value ErrorLoggingConsumer kind 24 (IGNORE_PROGRESS) takes and ignores. */
public final class ProgressUpdate {}
