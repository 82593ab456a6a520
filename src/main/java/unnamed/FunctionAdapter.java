/*
 * Wraps a Kotlin Function1 so it can be passed where an RxJava Function or a
 * java.util.function.Function is expected; apply forwards its argument to the wrapped function and
 * returns that function's result.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to an RxJava Function. The id picks a branch, but every branch behaves
 * the same way.
 */
public final class FunctionAdapter implements Function, java.util.function.Function {

    public final int id;
    public final Function1 function;

    /**
     * A null function is rejected by the not-null check. In case 0 and unknown ids the field is
     * assigned before the check, but a failed check still throws before the object is returned.
     */
    public FunctionAdapter(int id, Function1 function1) {
        this.id = id;
        // Ids outside 0 to 4 take the default branch, which is shared with id 0.
        switch (id) {
            case 0:
            default:
                this.function = function1;
                Intrinsics2.checkNotNullParameter(function1, "function");
                break;
            case 1:
                Intrinsics2.checkNotNullParameter(function1, "function");
                this.function = function1;
                break;
            case 2:
                this.function = function1;
                Intrinsics2.checkNotNullParameter(function1, "function");
                break;
            case 3:
                this.function = function1;
                Intrinsics2.checkNotNullParameter(function1, "function");
                break;
            case 4:
                this.function = function1;
                Intrinsics2.checkNotNullParameter(function1, "function");
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // For example, id 7 falls to the default branch and calls function.invoke(obj) just as ids
        // 0 to 4 do.
        switch (this.id) {
            case 0:
            default:
                return this.function.invoke(obj);
            case 1:
                return this.function.invoke(obj);
            case 2:
                return this.function.invoke(obj);
            case 3:
                return this.function.invoke(obj);
            case 4:
                return this.function.invoke(obj);
        }
    }
}
