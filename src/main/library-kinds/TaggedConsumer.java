package unnamed;

import java.util.Spliterator;

/**
 * The library kinds of unnamed.TaggedConsumer, which R8 merged into the app's class: copies of Guava's own
 * flat-map spliterator lambda (CollectSpliterators.FlatMapSpliterator.tryAdvance: the next element's mapped
 * spliterator becomes the current one; kind 21). The served library runs its own copy; kept here out of the build.
 */
final class TaggedConsumerLibraryKinds {
    public final Object target;

    TaggedConsumerLibraryKinds(Object target) {
        this.target = target;
    }

    public final void accept(Object obj) {
            case 21:
                MappedSpliterator mappedSpliterator = (MappedSpliterator) this.target;
                // This replaces the current spliterator with the one mapped from the element.
                // Later traversal reads from the new one.
                mappedSpliterator.spliterator = (Spliterator) mappedSpliterator.mapper.apply(obj);
                return;
    }
}
