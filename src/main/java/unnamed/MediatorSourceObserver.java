/*
 * Moves a MediatorLiveData from one source to another: each incoming value is mapped to a source,
 * the previous source is taken off the mediator, and the new one is added with a FunctionObserver
 * wrapping a MediatorValueSetter for that mediator.
 */
package unnamed;

public final class MediatorSourceObserver implements Observer3 {
    public final Function1 mapper;
    public final MediatorLiveData mediator;
    public androidx.lifecycle.b source;

    public MediatorSourceObserver(MediatorLiveData mediator, Function1 function1) {
        this.mapper = function1;
        this.mediator = mediator;
    }

    @Override // unnamed.Observer3
    public final void onChanged(Object obj) {
        androidx.lifecycle.b source = (androidx.lifecycle.b) this.mapper.invoke(obj);
        androidx.lifecycle.b previousSource = this.source;
        // Mapping to the same instance, including null twice, changes nothing, so the existing
        // registration stays in place.
        if (previousSource == source) {
            return;
        }
        MediatorLiveData mediatorLiveData = this.mediator;
        if (previousSource != null) {
            MediatorSource removedSource = (MediatorSource) mediatorLiveData.l.l(previousSource);
            if (removedSource != null) {
                removedSource.liveData.i(removedSource);
            }
        }
        this.source = source;
        if (source != null) {
            MediatorValueSetter valueSetter = new MediatorValueSetter(mediatorLiveData);
            mediatorLiveData.l(source, new FunctionObserver(valueSetter));
        }
    }
}
