/*
 * Lists the journal, shared-memory and write-ahead-log suffixes of the files that sit beside a
 * SQLite database file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDbPathHelper {
    public static final String[] sidecarSuffixes = {"-journal", "-shm", "-wal"};

    static {
        // Builds the WorkManager log tag at class load and only null-checks the result.
        Intrinsics.checkNotNullExpressionValue(androidx.work.Logger.tagWithPrefix("WrkDbPathHelper"), "tagWithPrefix(\"WrkDbPathHelper\")");
    }
}
