/*
 * Wraps an upstream flow so that collecting it routes every emitted value through an
 * EpgChannelCollector built around the caller's collector. The six constructor values are stored
 * unchanged and handed to a fresh EpgChannelCollector on each collect call, so repeated
 * collections share the same entries map and keys set.
 */
package unnamed;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * A {@link Flow2} that collects its upstream {@link Flow2} through an {@link EpgChannelCollector}.
 *
 * @see FlowCollectorWrapper
 * @see LiveTvSyncer
 * @see Flow2
 */
public final class ExpiringFlowCollector implements Flow2 {
   public final Flow2 upstream;

   public final LiveTvSyncer config;

   public final Map entries;

   public final long timeoutMillis;

   public final Instant expiresAt;

   public final Set keys;

   public ExpiringFlowCollector(FlowCollectorWrapper upstream, LiveTvSyncer config,
                                LinkedHashMap entries, long timeoutMillis, Instant expiresAt, Set keys) {
      this.upstream = upstream;
      this.config = config;
      this.entries = entries;
      this.timeoutMillis = timeoutMillis;
      this.expiresAt = expiresAt;
      this.keys = keys;
   }

   @Override
   public Object collect(FlowCollector collector0, Continuation continuation0) {
      Object obj = this.upstream.collect(new EpgChannelCollector(collector0, this.config, this.entries, this.timeoutMillis, this.expiresAt, this.keys), continuation0);

       // Returning the suspension marker as-is lets the coroutine machinery suspend; any other
       // upstream result is replaced by Unit to signal normal completion.
       return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
   }
}
