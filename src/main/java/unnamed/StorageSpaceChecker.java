/*
 * Checks whether a directory has room for a requested number of bytes, and deletes a timeshift
 * directory. Both check methods return problems instead of throwing. An empty Optional means there
 * is enough space. Otherwise the Optional holds a NOT_ENOUGH_SPACE TimeshiftError or the exception
 * that stopped the check. checkExternalStorage reads free bytes through StatFs, while
 * checkEmulatedStorage asks StorageManager for the allocatable bytes on the file's volume.
 * deleteFile catches its own failures, so its caller receives no error.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.format.Formatter;

import java.io.File;
import java.io.IOException;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageSpaceChecker {
    public final Context context;
    public final ReentrantLock lock;

    public StorageSpaceChecker(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
    }

    public static Optional checkExternalStorage(File file, long j) {
        Optional of;
        try {
            long availableBytes = new StatFs(file.getAbsolutePath()).getAvailableBytes();
            Log2.logger.getClass();
            // The comparison is strict. With j = 500, 500 available bytes gives an empty result
            // and 499 gives NOT_ENOUGH_SPACE.
            if (availableBytes < j) {
                of = Optional.of(new TimeshiftError(TimeshiftErrorType.NOT_ENOUGH_SPACE));
            } else {
                of = Optional.empty();
            }
            Intrinsics2.checkNotNullExpressionValue(of, "{\n            val stat =\u2026)\n            }\n        }");
        } catch (IllegalArgumentException e) {
            of = Optional.of(e);
            Intrinsics2.checkNotNullExpressionValue(of, "{\n            Optional.of(e)\n        }");
        } catch (SecurityException e2) {
            of = Optional.of(e2);
            Intrinsics2.checkNotNullExpressionValue(of, "{\n            Optional.of(e)\n        }");
        }
        return of;
    }

    public final void deleteFile(TimeshiftSetup deleteRequest) {
        try {
            StreamNotifierAdapter target = deleteRequest.value;
            // A request without a value is skipped and raises no error.
            if (target != null) {
                File file = target.dir.toFile();
                Log2.logger.getClass();
                // deleteRecursively signals failure by returning false. That false is turned into
                // an IOException, which is caught below and not rethrown.
                if (!kotlin.io.FilesKt.deleteRecursively(file)) {
                    throw new IOException("cannot delete " + file);
                }
                return;
            }
            Log2.logger.getClass();
        } catch (IOException e) {
            AppLog.Logger logger = Log2.logger;
            e.getMessage();
            logger.getClass();
        } catch (IllegalArgumentException e2) {
            AppLog.Logger logger = Log2.logger;
            e2.getMessage();
            logger.getClass();
        }
    }

    public final Optional checkEmulatedStorage(File file, long j) {
        Context context = this.context;
        StorageManager storageManager = context.getSystemService(StorageManager.class);
        // getSystemService can return null, and that case becomes an IllegalStateException value
        // instead of a throw.
        if (storageManager == null) {
            Optional of = Optional.of(new IllegalStateException("Storage manager is not available"));
            Intrinsics2.checkNotNullExpressionValue(of, "of(IllegalStateException\u2026nager is not available\"))");
            return of;
        }
        UUID uuidForPath;
        try {
            // An IOException from looking up the volume is wrapped in an IllegalStateException
            // that names the path and carries the original message.
            uuidForPath = storageManager.getUuidForPath(file);
        } catch (IOException e) {
            String message = e.getMessage();
            Throwable illegalStateException = new IllegalStateException("UUID for path '" + file + "' not found: " + message);
            Optional of = Optional.of(illegalStateException);
            Intrinsics2.checkNotNullExpressionValue(of, "of(IllegalStateException\u2026ot found: \" + e.message))");
            return of;
        }
        Intrinsics2.checkNotNullExpressionValue(uuidForPath, "try {\n            manage\u2026\" + e.message))\n        }");
        long allocatableBytes;
        long cacheQuotaBytes;
        try {
            // An IOException from either query is returned as the Optional's value.
            allocatableBytes = storageManager.getAllocatableBytes(uuidForPath);
            cacheQuotaBytes = storageManager.getCacheQuotaBytes(uuidForPath);
        } catch (IOException e3) {
            Optional failure = Optional.of(e3);
            Intrinsics2.checkNotNullExpressionValue(failure, "of(e)");
            return failure;
        }
        AppLog.Logger log = Log2.logger;
        Formatter.formatFileSize(context, allocatableBytes);
        Formatter.formatFileSize(context, cacheQuotaBytes);
        Formatter.formatFileSize(context, j);
        log.getClass();
        Optional result;
        // Only allocatableBytes decides the result, using the same strict comparison as the StatFs
        // check, so a value equal to j is enough.
        if (allocatableBytes < j) {
            result = Optional.of(new TimeshiftError(TimeshiftErrorType.NOT_ENOUGH_SPACE));
            Intrinsics2.checkNotNullExpressionValue(result, "{\n            Optional.o\u2026ughFreeSpace())\n        }");
        } else {
            result = Optional.empty();
            Intrinsics2.checkNotNullExpressionValue(result, "{\n            Optional.empty()\n        }");
        }
        return result;
    }
}
