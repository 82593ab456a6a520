/*
 * Relays the events of one call's stream, its headers, messages, half-close and close, to the
 * call's callExecutor as tasks, so listener work runs on that executor rather than the stream's
 * thread. Each hand-off sits between Tracer.startTask and Tracer.stopTask. Close goes through
 * closeInternal, which may rewrite a cancellation after an expired deadline into a
 * DEADLINE_EXCEEDED status before dispatch.
 */
package unnamed;

public final class ClientCallListener implements StreamListener {
    public       LoadRequest status;
    public final TaskOwner   call;
    public final TraceUtils  observer;

    public ClientCallListener(final TaskOwner call, final TraceUtils observer) {
        this.call = call;
        Intrinsics2.checkNotNull(observer, "observer");
        this.observer = observer;
    }

    @Override
    public final void onMessage(final MessageProducer producer) {
        final TaskOwner call = this.call;
        final RankBitSet tag = call.tag;
        Tracer.startTask();
        Tracer.linkIn();
        try {
            // The finally ensures stopTask runs even if execute throws.
            call.callExecutor.execute(new StreamEventTask(this, producer));
        }
        finally {
            Tracer.stopTask();
        }
    }

    @Override
    public final void onHalfClose() {
        final TaskOwner call = this.call;
        final CallType type = call.method.type;
        type.getClass();
        // Unary and server-streaming calls return without queuing anything; any other call type
        // queues a CallbackTask.
        if (type == CallType.UNARY || type == CallType.SERVER_STREAMING) {
            return;
        }
        Tracer.startTask();
        Tracer.linkIn();
        try {
            call.callExecutor.execute(new CallbackTask(this));
        }
        finally {
            Tracer.stopTask();
        }
    }

    @Override
    public final void onHeaders(final MetadataBuilder metadataBuilder) {
        final TaskOwner call = this.call;
        final RankBitSet tag = call.tag;
        Tracer.startTask();
        Tracer.linkIn();
        try {
            call.callExecutor.execute(new StreamEventTask(this, metadataBuilder));
        }
        finally {
            Tracer.stopTask();
        }
    }

    @Override
    public final void onClose(final LoadRequest status, final DeliveryOutcome deliveryOutcome,
                              final MetadataBuilder metadataBuilder) {
        final RankBitSet tag = this.call.tag;
        Tracer.startTask();
        try {
            // closeInternal may replace both status and metadata before the close task is queued.
            this.closeInternal(status, metadataBuilder);
        }
        finally {
            Tracer.stopTask();
        }
    }

    public final void closeInternal(LoadRequest status, MetadataBuilder metadataBuilder) {
        final TaskOwner call = this.call;
        CallDeadline deadline = call.callOptions.deadline;
        call.context.getClass();
        if (deadline == null) {
            deadline = null;
        }
        // A cancellation at or after an expired deadline is reported as a deadline failure
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            final ReadBuffer readBuffer = new ReadBuffer();
            call.stream.appendTimeoutInsight(readBuffer);
            // Example: a CANCELLED status with an expired deadline becomes DEADLINE_EXCEEDED with
            // the fixed text plus the stream's timeout details; any other status passes through
            // unchanged.
            status = LoadRequest.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + readBuffer);
            // The incoming metadata is replaced by an empty builder whenever the status is
            // rewritten.
            metadataBuilder = new MetadataBuilder();
        }
        Tracer.linkIn();
        final TracedLoadTask task = new TracedLoadTask(this, status, metadataBuilder);
        // No try/finally here because onClose's finally already stops the trace task.
        call.callExecutor.execute(task);
    }
}
