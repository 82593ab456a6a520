/*
 * Holds the EpgGridModern whose loadChannelIds call suspended; resuming records the result, sets
 * the sign bit of label and calls loadChannelIds again with this object, returning its result.
 */
package com.quatetia.features.epg.ui.grid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Suspension state for EpgGridModern.loadChannelIds.
public final class EpgGridSaveContinuation extends ContinuationImpl {

    final EpgGridModern grid;

    public EpgGridSaveContinuation(EpgGridModern grid, Continuation completion) {
        super(completion);
        this.grid = grid;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 2 becomes 0x80000002; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return grid.loadChannelIds(this);
    }

    int label;
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
}
