/*
 * Flow that, depending on an integer type fixed at construction, wraps the caller's FlowCollector
 * in one of twenty-two adapter collectors and collects the upstream flow through that wrapper.
 * Each branch hands the caller's continuation straight to the upstream collect, so a suspension
 * there propagates unchanged. collect returns either COROUTINE_SUSPENDED, meaning the call will
 * resume later, or Unit once collection has finished. A new wrapper is built on every collect
 * call, so no wrapper state carries over from one collection to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlowCollector implements Flow {
	/**
	 * Chooses the wrapper in collect: 0 to 20 each name a fixed adapter, and any other value,
	 * negatives included, takes the default indexed-mapping branch.
	 */
	public final int type;
	public final Flow upstream;

	/**
	 * The type is not checked here; an out-of-range value only shows up in collect, where it falls
	 * to the default branch.
	 */
	public SwitchingFlowCollector(Flow upstream, int type) {
		this.type = type;
		this.upstream = upstream;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		Object unit = Unit.INSTANCE;
		int kind = this.type;
		Flow me = this.upstream;
		switch (kind) {
			case 0: {
				// The cases differ only in the wrapper class. The wrapper sits between upstream
				// and flowCollector, so whatever it forwards is exactly what the caller receives.
				Object result = me.collect(new DataStoreCollector(flowCollector), continuation);
				// COROUTINE_SUSPENDED is detected by identity. Any other result is replaced by
				// Unit, so callers only ever see these two outcomes whatever the upstream collect
				// returned.
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 1: {
				Object result = me.collect(new FlowRetryCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 2: {
				Object result = me.collect(new ForwardingCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 3: {
				Object result = me.collect(new NotificationMapper(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 4: {
				Object result = me.collect(new ValueMappingCollector(flowCollector), continuation);
				// Same normalisation written as a conditional expression; it behaves exactly like
				// the if-form used in the other branches.
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
			case 5: {
				Object result = me.collect(new ExpiryCheckFlowCollector(flowCollector), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
			case 6: {
				Object result = me.collect(new RelayCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 7: {
				Object result = me.collect(new ChannelListMapper(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 8: {
				Object result = me.collect(new CategoryMapper(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 9: {
				Object result = me.collect(new MovieCategoryMapper(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 10: {
				Object result = me.collect(new TransformingCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 11: {
				Object result = me.collect(new MessageOnlyFlowCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 12: {
				Object result = me.collect(new EmittingCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 13: {
				Object result = me.collect(new EpgUpdateFilter2(flowCollector), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
			case 14: {
				Object result = me.collect(new ItemMappingCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 15: {
				Object result = me.collect(new EpgUpdateFlowCollector(flowCollector), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
			case 16: {
				Object result = me.collect(new DownstreamCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 17: {
				Object result = me.collect(new MappedValueCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 18: {
				Object result = me.collect(new EpgUpdateFilter(flowCollector), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
			case 19: {
				Object result = me.collect(new SuspendFetcher(flowCollector), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
			case 20: {
				Object result = me.collect(new NullFilterCollector(flowCollector), continuation);
				if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			default: {
				// A fresh counter is made for each collection, so its state is never shared between
				// two collections of this flow.
				Ref.IntRef counter = new Ref.IntRef();
				// Ref.IntRef starts at 0, so every collection begins its counter from 0.
				Object result = me.collect(new IndexedFlowMapper2(counter, flowCollector), continuation);
				return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
			}
		}
	}
}
