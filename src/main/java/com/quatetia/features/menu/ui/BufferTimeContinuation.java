/*
 * Keeps the suspended state of FragmentBufferTime.applyBufferTime; invokeSuspend saves the resumed
 * value and calls that method again with this object.
 */
package com.quatetia.features.menu.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BufferTimeContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final FragmentBufferTime this$0;

    public BufferTimeContinuation(FragmentBufferTime $outer, Continuation continuation) {
        super(continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so the call reuses this object.
        this.label |= Integer.MIN_VALUE;
        return FragmentBufferTime.applyBufferTime(this.this$0, 0, this);
    }
}
