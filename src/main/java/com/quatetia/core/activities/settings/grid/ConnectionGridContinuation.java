/*
 * Kotlin coroutine continuation for the static ConnectionGridActivity.fetchConnection.
 * invokeSuspend saves the resume value in result, sets the sign bit of label and calls
 * fetchConnection with the stored activity and this continuation, returning that call's result
 * unchanged.
 */
package com.quatetia.core.activities.settings.grid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionGridContinuation extends ContinuationImpl {
    /**
     * Owning activity, handed back as fetchConnection's first argument on every resume.
     */
    final ConnectionGridActivity connectionGridActivity;

    int label;

    Object result;

    Object state0;

    public ConnectionGridContinuation(ConnectionGridActivity connectionGridActivity, final Continuation continuation) {
        super(continuation);
        this.connectionGridActivity = connectionGridActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return ConnectionGridActivity.fetchConnection(this.connectionGridActivity, null, this);
    }
}
