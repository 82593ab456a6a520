/*
 * Adapts a Kotlin Function1 to java.util.function.Consumer, so a Kotlin lambda can be handed to
 * Java APIs that expect a Consumer. accept passes its argument to the stored callback and drops
 * the callback's return value, because Consumer.accept returns void. The integer kind only selects
 * a switch branch. Branches 0 to 28 and the default all make the same call, so behaviour does not
 * depend on which value was passed in.
 */
package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class IndexedConsumer
        implements Consumer<Object> {
    /**
     * Any int is accepted. Values outside 0 to 28, including negatives, fall to the default
     * branch, which behaves like the others.
     */
    public final int kind;
    /**
     * Receives each accepted value; it is invoked once per accept call, on the caller's thread.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked, so a null callback only fails, with NullPointerException, on
     * the first accept.
     */
    public IndexedConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    // The kind marks the place that created this consumer; every kind forwards the value to the callback.
    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // Whatever invoke returns is discarded; only its side effects matter.
                this.callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            case 2:
                this.callback.invoke(value);
                return;
            case 3:
                this.callback.invoke(value);
                return;
            case 4:
                this.callback.invoke(value);
                return;
            case 5:
                this.callback.invoke(value);
                return;
            case 6:
                this.callback.invoke(value);
                return;
            case 7:
                this.callback.invoke(value);
                return;
            case 8:
                this.callback.invoke(value);
                return;
            case 9:
                this.callback.invoke(value);
                return;
            case 10:
                this.callback.invoke(value);
                return;
            case 11:
                this.callback.invoke(value);
                return;
            case 12:
                this.callback.invoke(value);
                return;
            case 13:
                this.callback.invoke(value);
                return;
            case 14:
                this.callback.invoke(value);
                return;
            case 15:
                this.callback.invoke(value);
                return;
            case 16:
                this.callback.invoke(value);
                return;
            case 17:
                this.callback.invoke(value);
                return;
            case 18:
                this.callback.invoke(value);
                return;
            case 19:
                this.callback.invoke(value);
                return;
            case 20:
                this.callback.invoke(value);
                return;
            case 21:
                this.callback.invoke(value);
                return;
            case 22:
                this.callback.invoke(value);
                return;
            case 23:
                this.callback.invoke(value);
                return;
            case 24:
                this.callback.invoke(value);
                return;
            case 25:
                this.callback.invoke(value);
                return;
            case 26:
                this.callback.invoke(value);
                return;
            case 27:
                this.callback.invoke(value);
                return;
            case 28:
                this.callback.invoke(value);
                return;
            // The catch-all branch keeps kinds beyond 28 from being silently ignored.
            default:
                this.callback.invoke(value);
        }
    }
}
