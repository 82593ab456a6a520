/*
 * Continuation for the static FavMovieList.loadMovieModel. invokeSuspend stores the resume value,
 * sets the sign bit of label and calls loadMovieModel with the saved list and this continuation,
 * returning whatever that call returns.
 */
package com.valneza.launcher.view.vod;

import unnamed.Continuation;
import unnamed.ContinuationImpl;

public final class FavMovieListLoadContinuation extends ContinuationImpl {
    final FavMovieList favMovieList;

    int label;

    Object result;

    Object state0;

    public FavMovieListLoadContinuation(FavMovieList recentMovieList, final Continuation continuation) {
        super(continuation);
        this.favMovieList = recentMovieList;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return FavMovieList.loadMovieModel(this.favMovieList, null, null, this);
    }
}
