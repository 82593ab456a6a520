/*
 * Runnable that reports a PostResult to the owner's secondary, cast to PlaybackListener: kind 0
 * calls onReady, and any other kind calls onStreamStateChanged.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ServiceHelper owner;
    public final PostResult task;

    public ActionRunnable(ServiceHelper serviceHelper, PostResult postResult, int kind) {
        this.kind  = kind;
        this.owner = serviceHelper;
        this.task  = postResult;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceHelper serviceHelper = this.owner;
                PostResult postResult = this.task;
                // Throws NullPointerException if the owner is null. The empty synchronized block
                // then waits until no other thread holds the task's monitor before the listener is
                // told.
                serviceHelper.getClass();
                synchronized (postResult) {
                }
                PlaybackListener playbackListener = (PlaybackListener) serviceHelper.secondary;
                int version = Build2.version;
                playbackListener.onReady(postResult);
                break;
            default:
                PlaybackListener playbackListener2 = (PlaybackListener) this.owner.secondary;
                int version2 = Build2.version;
                playbackListener2.onStreamStateChanged(this.task);
                break;
        }
    }
}
