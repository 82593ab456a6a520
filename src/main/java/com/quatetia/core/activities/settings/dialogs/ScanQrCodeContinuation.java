/*
 * Kotlin coroutine continuation for ScanQrCodeActivity.generateQrCode. invokeSuspend saves the
 * resume value in result, ORs the sign bit into label (label 1 becomes -2147483647 and keeps its
 * low bits) and calls generateQrCode with this object, returning what that call returns.
 */
package com.quatetia.core.activities.settings.dialogs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanQrCodeContinuation extends ContinuationImpl {
    final ScanQrCodeActivity scanQrCodeActivity;

    int label;

    Object result;

    Object state0;

    public ScanQrCodeContinuation(ScanQrCodeActivity scanQrCodeActivity, final Continuation continuation) {
        super(continuation);
        this.scanQrCodeActivity = scanQrCodeActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.scanQrCodeActivity.generateQrCode(null, 0, 0, this);
    }
}
