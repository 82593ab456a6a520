/*
 * Resumes EpgGridModern.fetchWindowData with itself as the continuation, passing the marker object
 * through and wrapping any returned List in a ListWrapper.
 */
package com.quatetia.features.epg.ui.grid;

import java.util.List;

import unnamed.CoroutineSingletons;
import unnamed.ListWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for EpgGridModern.fetchWindowData; wraps a non-null result list.
public final class EpgGridLoadContinuation extends ContinuationImpl {

    final EpgGridModern grid;

    public EpgGridLoadContinuation(EpgGridModern grid, Continuation completion) {
        super(completion);
        this.grid = grid;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = grid.fetchWindowData(null, null, this);
        // Checked before the List cast, which the marker object would fail.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        List rawList = (List) obj;
        // A null list gives null, not an empty wrapper.
        ListWrapper wrapper = rawList != null ? new ListWrapper(rawList) : null;
        return wrapper;
    }

    int label;
    Object result;
}
