/*
 * A message to the player that is sent once and delivered on the player's playback thread. Another
 * thread may wait for delivery with a timeout. send hands the message to the player's internal
 * handler, or marks it as not delivered at once if the player can no longer take it. markDelivered
 * records the outcome and wakes any thread blocked in waitUntilDelivered.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlayerMessage {
    /**
     * Once set to true it stays true, because markDelivered ORs new results into it.
     */
    public boolean acked;
    public boolean delivered;

    public int id;
    public boolean sent;
    public final Clock clock;
    public final Looper looper;
    public Object payload;
    public final MessageSender sender;
    public final PlayerImpl target;

    public PlayerMessage(PlayerImpl player, MessageSender sender, TimelineInfo timeline, int itemIndex, Clock clock, Looper looper) {
        this.target = player;
        this.sender = sender;
        this.looper = looper;
        this.clock = clock;
    }

    /**
     * The calling thread must not be the looper's thread, and send must already have been called,
     * or checkState fails.
     */
    public final synchronized void waitUntilDelivered(long timeoutMs) throws InterruptedException, TimeoutException {
        SqlStatementUtils.checkState(this.sent);
        SqlStatementUtils.checkState(this.looper.getThread() != Thread.currentThread());
        ((DefaultClock) this.clock).getClass();
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        long waitTime = timeoutMs;
        // The wait is repeated with the time left until the deadline, so early wake-ups do not cut
        // the timeout short. For example, with a 500 ms timeout and a wake-up after 200 ms, the
        // next wait lasts about 300 ms.
        while (!this.delivered && waitTime > 0) {
            this.clock.getClass();
            wait(waitTime);
            ((DefaultClock) this.clock).getClass();
            waitTime = deadline - SystemClock.elapsedRealtime();
        }
        if (!this.delivered) {
            throw new TimeoutException("Message delivery timed out.");
        }
    }

    /**
     * Synchronized with waitUntilDelivered, so the notifyAll reaches every thread waiting on this
     * message.
     */
    public final synchronized void markDelivered(boolean succeeded) {
        this.acked = succeeded | this.acked;
        this.delivered = true;
        notifyAll();
    }

    public final void send() {
        // A message can be sent only once; a second call fails this check.
        SqlStatementUtils.checkState(!this.sent);
        this.sent = true;
        PlayerImpl playerImpl = this.target;
        // The player's lock is held while its released flag and playback thread are checked, so
        // the message is queued only while the player can still take it.
        synchronized (playerImpl) {
            if (!playerImpl.released && playerImpl.playbackLooper.getThread().isAlive()) {
                playerImpl.internalHandler.createMessage(14, this).send();
            } else {
                LogUtil.logWarning();
                // Marks the message as delivered but not successful, so a thread blocked in
                // waitUntilDelivered returns instead of timing out.
                markDelivered(false);
            }
        }
    }
}
