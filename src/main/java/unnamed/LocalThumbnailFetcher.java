/*
 * Starts local thumbnail work and resolves local file paths for requests. a() reads the context as
 * a vf0 and takes its request and listener. It tags the context, builds a runnable (a thumbnail
 * task for kind 0, a video task otherwise) and registers a SwitchableTask wrapping that runnable
 * with the context. Only then does it hand the runnable to the executor. getLocalFilePath turns a
 * request URI into a filesystem path: "file" URIs yield their path, and URIs accepted by v7b.c are
 * looked up through the ContentResolver's "_data" column.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.util.concurrent.Executor;

public final class LocalThumbnailFetcher implements e58
{
    /**
     * Chosen at construction and never changed: 0 selects the thumbnail bitmap path in a(), and
     * any other value selects the video path.
     */
    public final int kind;
    public final Executor executor;
    public final ContentResolver resolver;

    public LocalThumbnailFetcher(Executor executor, ContentResolver contentResolver, int i)
    {
        this.kind = i;
        this.executor = executor;
        this.resolver = contentResolver;
    }

    /**
     * Static, taking the fetcher explicitly; returns null when the URI is neither a "file" URI nor
     * accepted by v7b.c, or when the query yields no row.
     */
    public static String getLocalFilePath(LocalThumbnailFetcher fetcher, pz4 request)
    {
        fetcher.getClass();
        Uri sourceUri = request.b;
        if ("file".equals(v7b.a(sourceUri)))
        {
            // The path comes from request.a(), not from the raw sourceUri that the scheme test
            // used.
            return request.a().getPath();
        }
        else if (v7b.c(sourceUri))
        {
            Cursor cursor = null;
            String selection = null;
            String[] selectionArgs = null;
            // media documents are looked up by their id in the video store
            if ("com.android.providers.media.documents".equals(sourceUri.getAuthority()))
            {
                // Media document URIs are redirected to a query on the external video table, keyed
                // by the numeric part of the document id.
                String docId = DocumentsContract.getDocumentId(sourceUri);
                docId.getClass();
                sourceUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                sourceUri.getClass();
                selection = "_id=?";
                // Document ids are split on ":" and the second part is used, e.g. "video:42" gives
                // the argument "42"; an id with no colon makes index 1 throw
                // ArrayIndexOutOfBoundsException.
                selectionArgs = new String[]{docId.split(":")[1]};
            }
            ContentResolver contentResolver = fetcher.resolver;
            try
            {
                String[] strArr = {"_data"};
                Uri uri = sourceUri;
                String str = selection;
                String[] strArr2 = selectionArgs;
                // For other authorities the selection is null, so the query covers every row of
                // the original URI and only the first row's "_data" is read.
                cursor = contentResolver.query(uri, strArr, str, strArr2, (String) null);
                if (cursor != null && cursor.moveToFirst())
                {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                    // returns no "_data" column.
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            }
            finally
            {
                // The finally block closes the cursor on every exit, including the early return
                // with the path and any exception from the query.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        else
        {
            return null;
        }
    }

    @Override
    public final void a(cd0 consumer, f58 context) {
        switch (kind) {
            case 0:
                vf0 producerContext = (vf0) context;
                i58 listener = producerContext.d;
                pz4 request = producerContext.a;
                producerContext.j("local", "thumbnail_bitmap");
                // Only the thumbnail path creates a CancellationSignal; it is passed into the
                // runnable so the work can be interrupted.
                CancellationSignal cancellationSignal = new CancellationSignal();
                t46 runnable = new t46(this, consumer, listener, context, listener, context, request, cancellationSignal);
                // The task is registered with the context before the executor receives the
                // runnable, so it is already attached when the runnable can first run.
                producerContext.a(new SwitchableTask(5, this, runnable));
                this.executor.execute(runnable);
                return;
            default:
                vf0 videoContext = (vf0) context;
                i58 videoListener = videoContext.d;
                pz4 videoRequest = videoContext.a;
                videoContext.j("local", "video");
                q46 videoRunnable = new q46(this, consumer, videoListener, context, "VideoThumbnailProducer", videoListener, context, videoRequest, 1);
                videoContext.a(new SwitchableTask(6, this, videoRunnable));
                this.executor.execute(videoRunnable);
                return;
        }
    }
}
