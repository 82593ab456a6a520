/*
 * Sits between a branch producer and the downstream consumer, forwarding frames and switching to
 * the producer's fallback when needed. Frames that pass the size check, or any frame when the
 * request allows partial results, go to the consumer. A final frame that is too small is closed,
 * and the fallback then produces results for the same consumer and context, unless the request
 * suppresses this.
 */
package unnamed;

public final class ProcessingObserver extends DelegatingConsumer {
   public final BranchProducer producer;
   public final RequestContext context;

   public ProcessingObserver(BranchProducer producer, ImageConsumer consumer, RequestContext context) {
      super(consumer);
      this.producer = producer;
      this.context = context;
   }

   @Override
   public final void onFailure(Throwable t) {
      // Any failure switches to the fallback with the same consumer and context; the throwable is
      // not passed on.
      ResultProducer fallback = (ResultProducer) producer.fallback;
      RequestContext context = this.context;
      fallback.produceResults(consumer, context);
   }

   @Override
   public final void onResult(int status, Object newResult) {
      EncodedFrame frame = (EncodedFrame) newResult;
      RequestContext context = this.context;
      ImageRequestInfo request = ((BaseRequestContext) context).request;
      boolean last = ImageConsumer.isLast(status);
      boolean bigEnough = SizeChecks.isBigEnough(frame);
      ImageConsumer consumer = this.consumer;
      // A null frame is never emitted. Otherwise a frame passes the size check, or it passes
      // because the request allows partial results.
      if (frame != null && (bigEnough || request.partialResultsAllowed)) {
         // Only a last, big-enough frame keeps its status as it is. Every other emitted frame has
         // bit 0 cleared, so status 3 becomes 2.
         if (last && bigEnough) {
            consumer.emit(status, frame);
         } else {
            // pass it on without the last-result flag
            consumer.emit(status & ~1, frame);
         }
      }
      // The frame is closed before the fallback runs. This happens even if it was already emitted
      // as a partial result.
      if (last && !bigEnough && !request.fallbackSuppressed) {
         EncodedFrame.closeQuietly(frame);
         ((ResultProducer) producer.fallback).produceResults(consumer, context);
      }
   }
}
