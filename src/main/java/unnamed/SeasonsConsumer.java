package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class SeasonsConsumer implements Consumer {

    public final SeasonsCallback callback;
    public final int kind;

    public SeasonsConsumer(SeasonsCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Kind 0 reports the season count and the list. Other kinds treat the item as an error, log it
     * and report 0 with an empty list.
     */
    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                List seasons = (List) o;
                Intrinsics2.checkNotNullParameter(seasons, "seasons");
                Log2.tree.getClass();
                this.callback.onResult(seasons.size(), seasons);
                return;
            }
            default: {
                Throwable throwable = (Throwable) o;
                Log2.tree.logThrowable(throwable);
                callback.onResult(0, kotlin.collections.EmptyList.INSTANCE);
                return;
            }
        }
    }
}
