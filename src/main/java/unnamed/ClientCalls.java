/*
 * Helpers for a single-request call. unaryCall starts the call with a listener that reports to the
 * given observer, sends one message and half-closes. Any failure while sending cancels the call
 * before the error is rethrown to the caller.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ClientCalls {
    public static final Logger LOG = Logger.getLogger(ClientCalls.class.getName());

    public static final OptionKey INTERNAL_STUB_TYPE;

    static {
        if (!StringChecks.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        INTERNAL_STUB_TYPE = new OptionKey("internal-stub-type", null, 13);
    }

    public static void unaryCall(RecordingLookup clientCall, Object obj, ResultSubscriber streamObserver) {
        clientCall.start(new UnaryStreamListener(streamObserver, new CallStreamAdapter(clientCall)), new MetadataBuilder());
        // Asks for up to two inbound messages before the request is sent.
        clientCall.request(2);
        try {
            clientCall.sendMessage(obj);
            clientCall.halfClose();
        } catch (RuntimeException e) {
            // cancelWithError always throws
            cancelWithError(clientCall, e);
            throw null;
        } catch (Error e2) {
            cancelWithError(clientCall, e2);
            throw null;
        }
    }

    /**
     * Cancels with a null message and the failure as the cause. An exception thrown by cancel is
     * only logged, so the original failure still propagates. Unchecked throwables are rethrown
     * unchanged and anything else is wrapped in AssertionError, so this method never returns
     * normally.
     */
    public static void cancelWithError(RecordingLookup call, Throwable t) {
        try {
            call.cancel(null, t);
        } catch (Throwable e) {
            LOG.log(Level.SEVERE, "RuntimeException encountered while closing call", e);
        }
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new AssertionError(t);
    }
}
