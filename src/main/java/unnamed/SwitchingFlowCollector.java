package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Wraps the downstream collector in a collector type chosen by type, then collects upstream into
 * it. Types 0 to 20 each pick a fixed wrapper. Any other value, including a negative one, uses
 * IndexedFlowMapper2.
 */
public final class SwitchingFlowCollector implements ou3 {
	public final int type;
	public final ou3 upstream;

	/**
	 * Note the parameter order: upstream comes first, then type.
	 */
	public SwitchingFlowCollector(ou3 upstream, int type) {
		this.type = type;
		this.upstream = upstream;
	}

	@Override
	public final Object b(qu3 flowCollector, Continuation continuation) {
		Object unit = Unit.INSTANCE;
		int kind = this.type;
		ou3 me = this.upstream;
		switch (kind) {
			case 0: {
				Object result = me.b(new DataStoreCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 1: {
				Object result = me.b(new FlowRetryCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 2: {
				Object result = me.b(new ForwardingCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 3: {
				Object result = me.b(new NotificationMapper(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 4: {
				Object result = me.b(new ValueMappingCollector(flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
			case 5: {
				Object result = me.b(new ExpiryCheckFlowCollector(flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
			case 6: {
				Object result = me.b(new RelayCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 7: {
				Object result = me.b(new ChannelListMapper(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 8: {
				Object result = me.b(new CategoryMapper(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 9: {
				Object result = me.b(new MovieCategoryMapper(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 10: {
				Object result = me.b(new TransformingCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 11: {
				Object result = me.b(new MessageOnlyFlowCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 12: {
				Object result = me.b(new EmittingCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 13: {
				Object result = me.b(new EpgUpdateFilter2(flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
			case 14: {
				Object result = me.b(new ItemMappingCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 15: {
				Object result = me.b(new EpgUpdateFlowCollector(flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
			case 16: {
				Object result = me.b(new DownstreamCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 17: {
				Object result = me.b(new MappedValueCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			case 18: {
				Object result = me.b(new EpgUpdateFilter(flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
			case 19: {
				Object result = me.b(new SuspendFetcher(flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
			case 20: {
				Object result = me.b(new NullFilterCollector(flowCollector), continuation);
				if (result != ps1.COROUTINE_SUSPENDED) {
					result = unit;
				}
				return result;
			}
			default: {
				// A fresh mo8 is made for each collection, so its state is never shared between
				// two collections of this flow.
				mo8 counter = new mo8();
				Object result = me.b(new IndexedFlowMapper2(counter, flowCollector), continuation);
				return result == ps1.COROUTINE_SUSPENDED ? result : unit;
			}
		}
	}
}
