package unnamed;

/**
 * The app's data binding component: the instance binding adapters that layouts use. The app's layouts use
 * none, so it has no members; bindings are built with a null component.
 */
public interface DataBindingComponent {
}
