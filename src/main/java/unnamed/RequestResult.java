/*
 * Value object for a request outcome: a success flag, an optional throwable, a RouteAction and
 * optional template arguments. equals, hashCode and toString all cover these four fields. The
 * constructor's mask works as a defaults mask, where a set bit replaces the passed value with a
 * default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestResult {
    public final boolean success;

    public final Throwable throwable;

    public final RouteAction action;

    public final java.util.Map<String, Object> templateArgs;

    /**
     * Bit 1 forces success to false, bit 2 clears the throwable and bit 8 clears templateArgs. Bit
     * 4 changes nothing, because action is always taken as passed. For example, mask 10 keeps the
     * passed success and action but stores null for both throwable and templateArgs.
     */
    public RequestResult(boolean success, Throwable throwable, RouteAction action, java.util.Map<String, Object> templateArgs, int mask) {
        this.success = (mask & 1) != 0 ? false : success;
        this.throwable = (mask & 2) != 0 ? null : throwable;
        this.action = action;
        this.templateArgs = (mask & 8) != 0 ? null : templateArgs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RequestResult)) return false;
        RequestResult requestResult = (RequestResult) object;
        if (this.success != requestResult.success) return false;
        if (!Intrinsics.areEqual(this.throwable, requestResult.throwable)) return false;
        if (!Intrinsics.areEqual(this.action, requestResult.action)) return false;
        return Intrinsics.areEqual(this.templateArgs, requestResult.templateArgs);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.valueOf(this.success).hashCode();
        if (result != 0) result = 1;
        Throwable throwable = this.throwable;
        int withThrowable = (result * 31 + (throwable == null ? 0 : throwable.hashCode())) * 31;
        // A null action makes hashCode throw, while a null throwable or templateArgs hashes as 0.
        int actionHash = this.action.hashCode();
        result = (withThrowable + actionHash) * 31;
        java.util.Map<String, Object> templateArgs = this.templateArgs;
        return result + (templateArgs == null ? 0 : templateArgs.hashCode());
    }

    @Override
    public final String toString() {
        return "RequestResult(success=" + this.success + ", throwable=" + this.throwable + ", action=" + this.action + ", templateArgs=" + this.templateArgs + ')';
    }
}
