/*
 * Value describing one unit of work: id, state, output data, tags, progress and two int fields.
 * equals and hashCode use all seven fields. Tags are compared as a set, so the order and
 * duplicates of the constructor's list do not matter. toString leaves out the two int fields.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class WorkInfo {
    public final UUID mId;
    public final HashSet mTags;
    public final int f;
    public final WorkState mState;
    public final int g;

    public final InputData mOutputData;
    public final InputData mProgress;

    public WorkInfo(UUID uuid, WorkState workState, InputData inputData, List<String> list, InputData inputData2, int i, int i2) {
        this.mId = uuid;
        this.mState = workState;
        this.mOutputData = inputData;
        // Copies the list into a new set, so later changes to the caller's list do not affect this
        // object. A null list throws NullPointerException.
        this.mTags = new HashSet(list);
        this.mProgress = inputData2;
        this.f = i;
        this.g = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WorkInfo.class != obj.getClass()) {
            return false;
        }
        WorkInfo workInfo = (WorkInfo) obj;
        // If id, output data or progress on this side is null, this throws NullPointerException
        // instead of returning false.
        if (this.f != workInfo.f || this.g != workInfo.g || !this.mId.equals(workInfo.mId) || this.mState != workInfo.mState || !this.mOutputData.equals(workInfo.mOutputData) || !this.mTags.equals(workInfo.mTags)) {
            return false;
        }
        return this.mProgress.equals(workInfo.mProgress);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over id, state, output data, tags and progress, then
        // f and g, covering the same fields as equals.
        return ((this.mProgress.hashCode() + ((this.mTags.hashCode() + ((this.mOutputData.hashCode() + ((this.mState.hashCode() + (this.mId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31 + this.f) * 31 + this.g;
    }

    @Override
    public final String toString() {
        return "WorkInfo{mId='" + this.mId + "', mState=" + this.mState + ", mOutputData=" + this.mOutputData + ", mTags=" + this.mTags + ", mProgress=" + this.mProgress + '}';
    }
}
