/*
 * Implements BlockStateListener with two constructors: the no-argument one fills local arrays, one
 * slot per LoadType, with UNBLOCKED states and null holders, then constructs a Tracker; the other
 * only requires a non-null retryEventBus.
 */
package unnamed;

public final class BlockStateHolder implements BlockStateListener {

    public BlockStateHolder() {
        final LoadType[] entries = LoadType.values();
        final BlockState[] blockStates = new BlockState[entries.length];
        
        for (int j = 0; j < entries.length; j++) {
            blockStates[j] = BlockState.UNBLOCKED;
        }
        
        final StateHolder2[] stateHolders = new StateHolder2[LoadType.values().length];
        for (int j = 0; j < stateHolders.length; j++) {
            stateHolders[j] = null;
        }

        new Tracker();
    }

    public BlockStateHolder(RetryEventBus retryEventBus) {
        Intrinsics2.checkNotNullParameter(retryEventBus, "retryEventBus");
    }
}
