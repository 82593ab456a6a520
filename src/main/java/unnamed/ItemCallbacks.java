package unnamed;

public interface ItemCallbacks {
    void onRemove(Object element);
    void onSelect(final Object element);
    void onUpdate(final LifecycleOwner lifecycleOwner);
}
