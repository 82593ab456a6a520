/*
 * Continuation for NewPvrScheduleActivity.loadEpgForChannel: it stores the value it is resumed
 * with and the suspension state, and on resume passes itself back into that method.
 */
package com.quatetia.core.pvr.activities.create;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ScheduleLoadContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object ownerRef;
    final NewPvrScheduleActivity activity;

    public ScheduleLoadContinuation(NewPvrScheduleActivity owner, Continuation completion) {
        super(completion);
        this.activity = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, so loadEpgForChannel can see that it is
        // being resumed with this continuation rather than called anew.
        this.label |= Integer.MIN_VALUE;
        int i = NewPvrScheduleActivity.NO_FLAGS;
        return this.activity.loadEpgForChannel(this);
    }
}
