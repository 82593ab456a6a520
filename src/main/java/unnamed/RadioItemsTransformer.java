package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import org.reactivestreams.Publisher;

/** The radio pages' stations, one after another (ResultMapper2 kinds 10 and 11: the pipeline's radioItems). */
public final class RadioItemsTransformer implements FlowableTransformer<RadioListResponse, Object> {
    public final int kind;

    public RadioItemsTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Publisher<Object> apply(Flowable<RadioListResponse> upstream) {
        return upstream.concatMapIterable(page -> page.items);
    }
}
