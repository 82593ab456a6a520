/*
 * Continuation for NewPvrScheduleActivity.refreshModel: it keeps the resumed value, a label, an
 * owner reference and an int result, and on resume hands itself back to refreshModel.
 */
package com.quatetia.core.pvr.activities.create;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ScheduleSaveContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object ownerRef;
    int intResult;
    final NewPvrScheduleActivity activity;

    public ScheduleSaveContinuation(NewPvrScheduleActivity owner, Continuation completion) {
        super(completion);
        this.activity = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption before refreshModel is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.activity.refreshModel(this);
    }
}
