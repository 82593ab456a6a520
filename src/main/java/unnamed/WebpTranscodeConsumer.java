/*
 * Forwarding consumer that decides, from a non-null result, whether results pass straight through
 * or wait for the final one. It reads transcode options from that result's stream. A WebP format
 * or any non-default options set the decision to NO. Otherwise later results are held back until
 * the last one. The last result is either handed, through EncodedData.copyOf, to a
 * ProducerRunnable on the producer's executor, or forwarded unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class WebpTranscodeConsumer extends ForwardingConsumer {

  public final TranscodeProducer executorPool;

  public final RequestContext context;

  public TranscodeDecision decision;

  public WebpTranscodeConsumer(
      TranscodeProducer executorPool,
      ResultConsumer consumer,
      RequestContext context) {
    super(consumer);

    this.executorPool = executorPool;
    this.context = context;

    decision = TranscodeDecision.UNSET;
  }

  @Override
  public final void onNewResultImpl(int newStatus, Object result) {
    EncodedData ref = (EncodedData) result;
    // The check runs only while the decision is UNSET, so with default options it is repeated for
    // each later non-null result.
    if (decision == TranscodeDecision.UNSET && ref != null) {
      InputStream inputStream = ref.getInputStream();

      ImageTranscodeOptions options;
      try {
        options = TranscodeOptionsReader.read(Objects.requireNonNull(inputStream));
      } catch (IOException e) {
        ExceptionUtils.propagate(e);
        throw null;
      }

      if (CommonUtils.isWebpFormat(options)) {
        // value unused
        int transcoderState = WebpTranscoderConfig.state;
        decision = TranscodeDecision.NO;
      } else if (options != ImageTranscodeOptions.DEFAULT) {
        decision = TranscodeDecision.NO;
      }
    }

    if (decision == TranscodeDecision.NO) {
      consumer.onNewResult(newStatus, ref);
      return;
    }

    // Unless the decision is NO, intermediate results are dropped here rather than forwarded.
    if (ResultConsumer.isLast(newStatus) == false) {
      return;
    }

    if (decision == TranscodeDecision.YES && ref != null) {
      ProducerRunnable task = new ProducerRunnable(
          executorPool,
          consumer,
          ((ContextBase) context).listener,
          context,
          "WebpTranscodeProducer",
          EncodedData.copyOf(ref),
          1);
      ((Executor) executorPool.executor).execute(task);
    } else {
      // ref is null or we can't transcode it
      consumer.onNewResult(newStatus, ref);
    }
  }

}
