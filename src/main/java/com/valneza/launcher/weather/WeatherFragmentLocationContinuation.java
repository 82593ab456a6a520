/*
 * Continuation for WeatherFragment.resolveLocation$iptv_app. invokeSuspend stores the resume value
 * in result, sets the sign bit of label and calls that method on the saved fragment with this
 * continuation, returning its result.
 */
package com.valneza.launcher.weather;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class WeatherFragmentLocationContinuation extends ContinuationImpl {
    final WeatherFragment weatherFragment;

    int label;

    Object result;

    public WeatherFragmentLocationContinuation(WeatherFragment weatherFragment, final Continuation continuation) {
        super(continuation);
        this.weatherFragment = weatherFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.weatherFragment.resolveLocation$iptv_app(null, this);
    }
}
