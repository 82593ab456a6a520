/*
 * Static helpers that build Sequence objects. asSequence wraps an iterator, generateSequence
 * returns EmptySequence for a null seed, and sequenceOf returns EmptySequence when given no
 * elements. toRestartable reuses a SequencePair's sequence and transformer, and gives any other
 * sequence ConstantSelector.INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public abstract  class SequenceBuilders extends Intrinsics2 {

    static  public final  Sequence asSequence(Iterator iterator) {
        Intrinsics2.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator, 4);
        // The IteratorSequence is wrapped in a ConstrainedSequence unless it already is one.
        return !(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(sequence) : sequence;
    }


    static public final RestartableSequence toRestartable(Sequence $this$toRestartable) {
        IteratorFunction iterator = IteratorFunction.INSTANCE;
        RestartableSequence result;
        if ($this$toRestartable instanceof SequencePair) {
            SequencePair pair = (SequencePair) $this$toRestartable;
            Intrinsics2.checkNotNullParameter(iterator, "iterator");
            result = new RestartableSequence(pair.sequence, pair.transformer, iterator);
        } else {
            result = new RestartableSequence($this$toRestartable, ConstantSelector.INSTANCE, iterator);
        }
        return result;
    }


    static public final Sequence generateSequence(final Object seed, final Function1 nextFunction) {
        Intrinsics2.checkNotNullParameter(nextFunction, "nextFunction");
        return seed == null ? EmptySequence.INSTANCE : new GeneratorSequence(new SeedHolder(seed), nextFunction);
    }


    static public final Sequence sequenceOf(final Object... elements) {
        return elements.length == 0 ? EmptySequence.INSTANCE : ArrayUtils.asSequence(elements);
    }
}
