/*
 * Continuation for WeatherFragment.fetchWeather$iptv_app. invokeSuspend stores the resume value,
 * sets the sign bit of label and calls that method on the saved fragment with this continuation,
 * returning its result.
 */
package com.valneza.launcher.weather;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class WeatherFragmentFetchContinuation extends ContinuationImpl {
    final WeatherFragment weatherFragment;

    int label;

    Object result;

    /**
     * state0 and state1 are not set in this class and start out null.
     */
    Object state0;

    Object state1;

    public WeatherFragmentFetchContinuation(WeatherFragment weatherFragment, final Continuation continuation) {
        super(continuation);
        this.weatherFragment = weatherFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.weatherFragment.fetchWeather$iptv_app(null, null, this);
    }
}
