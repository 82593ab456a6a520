package unnamed;

/** A binding of a checkable view that takes its views' check changes through CheckedChangeListener (source id 1). */
public abstract class CheckableBindingImpl implements CheckedChangeCallback {
}
