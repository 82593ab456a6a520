/*
 * Runs the close step of a client call on the call's context, inside a Tracer task. compute
 * prefers the listener's status over the stored request; when it does, it also replaces the stored
 * metadata with a fresh MetadataBuilder. It then marks the call as closing and passes both to the
 * response observer's onClose. Even if onClose throws, it finishes the call and records success or
 * failure from isOk on the chosen request.
 */
package unnamed;

public final class TracedLoadTask extends TaskRunnable {

    public final ClientCallListener clientCall;

    public final LoadRequest request;

    public final MetadataBuilder metadata;

    public TracedLoadTask(ClientCallListener clientCall, LoadRequest request, MetadataBuilder metadata) {
        super(clientCall.call.context, 1);
        this.clientCall = clientCall;
        this.request = request;
        this.metadata = metadata;
    }

    @Override
    public final void compute() {
        LoadRequest loadRequest;
        MetadataBuilder metadataBuilder;
        LoadRequest loadRequest2 = this.request;
        MetadataBuilder metadataBuilder2 = this.metadata;
        LoadRequest loadRequest3 = this.clientCall.status;
        // A null status keeps the request and metadata that were given to the constructor.
        if (loadRequest3 == null) {
            loadRequest = loadRequest2;
            metadataBuilder = metadataBuilder2;
        } else {
            metadataBuilder = new MetadataBuilder();
            loadRequest = loadRequest3;
        }
        // Set before onClose so the call already reads as closing while the observer runs.
        this.clientCall.call.closing = true;
        try {
            TaskOwner taskOwner = this.clientCall.call;
            TraceUtils traceUtils = this.clientCall.responseObserver;
            taskOwner.getClass();
            traceUtils.onClose(metadataBuilder, loadRequest);
        } finally {
            this.clientCall.call.finishCall();
            CompletionPair completionPair = this.clientCall.call.callCounters;
            if (loadRequest.isOk()) {
                completionPair.succeeded.record();
            } else {
                completionPair.failed.record();
            }
        }
    }

    @Override
    public final void runWithTracking() {
        ClientCallListener listener = this.clientCall;
        TaskOwner taskOwner = listener.call;
        TaskOwner taskOwner2 = listener.call;
        RankBitSet rankBits = taskOwner.tag;
        Tracer.startTask();
        Tracer.impl.getClass();
        try {
            compute();
        } finally {
            RankBitSet rankBits2 = taskOwner2.tag;
            // stopTask runs in a finally block, so the trace task is closed even when compute
            // throws.
            Tracer.stopTask();
        }
    }
}
