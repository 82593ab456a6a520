/*
 * Holds the suspended state of BackupFileListActivity.loadBackupFiles between resumptions. When
 * resumed, invokeSuspend stores the incoming result, flags label and calls loadBackupFiles again
 * with this object, so that method continues from its saved label and spilled state.
 */
package com.quatetia.features.backups.ui.popup;

import unnamed.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BackupFileListContinuation extends ContinuationImpl {

    // Synthetic field
    final BackupFileListActivity activity;
    // Spilled local
    Object savedState;
    // Current label state
    int label;
    Object result;

    public BackupFileListContinuation(BackupFileListActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells loadBackupFiles this call is a resumption that should reuse
        // this continuation rather than create a new one.
        this.label |= Integer.MIN_VALUE;
        return BackupFileListActivity.loadBackupFiles(activity, null, this);
    }
}
