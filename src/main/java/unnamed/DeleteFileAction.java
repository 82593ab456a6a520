/*
 * Rx Action that deletes fileName from the owner's directory and then sets the owner's state to
 * 60. An IOException skips the state change; the exception is logged and passed to onError of the
 * owner's settings provider, which is cast to TrackingSessionImpl.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Action;

import java.io.IOException;

public final class DeleteFileAction implements Action {

    public final FileOwner owner;
    public final String fileName;

    public DeleteFileAction(FileOwner fileOwner, String str) {
        owner = fileOwner;
        fileName = str;
    }

    @Override
    public final void run() {
        FileOwner fileOwner = owner;
        Intrinsics2.checkNotNullParameter(fileOwner, "this$0");
        String fileName = this.fileName;
        Intrinsics2.checkNotNullParameter(fileName, "$fileName");
        try {
            // Lets the IOException handler compile when the call below does not declare it.
            if (false) {
                throw (IOException) null;
            }
            DrawableUtils.deleteFile(fileOwner.directory, fileName);
            fileOwner.setState(60);
        } catch (IOException e) {
            Log2.INSTANCE.error(e);
            ((TrackingSessionImpl) ((ProviderSettings) fileOwner.settings.get())).onError(e);
        }
    }
}
