/*
 * Keeps the activity whose loadMoviePoster$iptv_app call suspended; each resumption saves the
 * incoming result, then calls that method again, passing null for both ordinary arguments and this
 * object last.
 */
package com.quatetia.features.categories.vod.manage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Suspension state for ManageVodCategoriesActivity.loadMoviePoster.
public final class ManageVodCategoriesRefreshContinuation extends ContinuationImpl {

    final ManageVodCategoriesActivity activity;

    public ManageVodCategoriesRefreshContinuation(ManageVodCategoriesActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return activity.loadMoviePoster$iptv_app(null, null, this);
    }

    int label;
    Object result;
    Object L$0;
    Object L$1;
}
