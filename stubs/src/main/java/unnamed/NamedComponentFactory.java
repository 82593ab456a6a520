package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

/**
 * Stand-in for the factory Firebase's ComponentMonitor wraps a named component in (Firebase keeps it private): the
 * component is made inside a trace of its name.
 */
public final class NamedComponentFactory implements ComponentFactory {
    private final String name;
    private final Component component;

    public NamedComponentFactory(String name, int kind, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
