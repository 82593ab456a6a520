/*
 * Holds the suspended state of ActivityPortalPassword.loadPortalById. When resumed, invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls that method again with 0L and
 * this continuation.
 */
package com.quatetia.core.ui.activities.portals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasswordContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ActivityPortalPassword activity;

    public PasswordContinuation(ActivityPortalPassword activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ActivityPortalPassword.loadPortalById(this.activity, 0L, this);
    }
}
