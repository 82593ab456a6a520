/*
 * Continuation for WeatherFragment.loadCityData, which takes only the continuation. invokeSuspend
 * stores the resume value, sets the sign bit of label and calls loadCityData on the saved
 * fragment, returning that call's result.
 */
package com.valneza.launcher.weather;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class WeatherFragmentLoadContinuation extends ContinuationImpl {
    final WeatherFragment weatherFragment;

    int label;

    Object result;

    public WeatherFragmentLoadContinuation(WeatherFragment weatherFragment, final Continuation continuation) {
        super(continuation);
        this.weatherFragment = weatherFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.weatherFragment.loadCityData(this);
    }
}
