package com.quatetia.core.pvr.activities.create;

import unnamed.ar1;
import unnamed.xq1;

public final class ScheduleLoadContinuation extends ar1 {
    Object result;
    int label;
    Object ownerRef;
    final NewPvrScheduleActivity activity;

    public ScheduleLoadContinuation(NewPvrScheduleActivity owner, xq1 completion) {
        super(completion);
        this.activity = owner;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters loadEpgForChannel
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        int i = NewPvrScheduleActivity.NO_FLAGS;
        return this.activity.loadEpgForChannel(this);
    }
}
