/*
 * Holds the suspended state of WeatherUnitManager.loadWeatherUnit. On resume it stores the result
 * and calls that method again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    int label;
    Object result;
    final WeatherUnitManager weatherUnitManager;

    public SuspendContinuation5(WeatherUnitManager weatherUnitManager, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.weatherUnitManager = weatherUnitManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping label's other bits.
        this.label |= Integer.MIN_VALUE;
        return this.weatherUnitManager.loadWeatherUnit(this);
    }
}
