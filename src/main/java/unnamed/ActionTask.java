/*
 * Scheduled task that either runs a Callback0 target or sends a ping through a FrameConnection's
 * writer, depending on kind. An IOException from the ping goes to that connection's fail method.
 */
package unnamed;

import java.io.IOException;

public final class ActionTask extends ScheduledTask {
    public final int kind;
    public final Object target;

    public ActionTask(int kind, Object target, String name) {
        super(name, true);
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final long execute() {
        switch(this.kind) {
            case 0:
                ((Callback0)target).invoke();
                break;
            default:
                // Any kind other than 0 casts target to FrameConnection, so a mismatched target
                // throws ClassCastException.
                FrameConnection connection = (FrameConnection)target;
                try {
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    connection.fail(e);
                }
        }
        return -1L;
    }
}
