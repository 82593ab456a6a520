/*
 * Continuation for FavMovieList.preloadTmdbData$iptv_app. invokeSuspend stores the resume value,
 * sets the sign bit of label and calls that method on the saved list with this continuation,
 * returning its result.
 */
package com.valneza.launcher.view.vod;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class FavMovieListPreloadContinuation extends ContinuationImpl {
    final FavMovieList favMovieList;

    int label;

    Object result;

    /**
     * state0 to state3 are not written in this class and stay null until code in the same package
     * sets them.
     */
    Object state0;

    Object state1;

    Object state2;

    Object state3;

    public FavMovieListPreloadContinuation(FavMovieList recentMovieList, final Continuation continuation) {
        super(continuation);
        this.favMovieList = recentMovieList;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.favMovieList.preloadTmdbData$iptv_app(null, null, this);
    }
}
