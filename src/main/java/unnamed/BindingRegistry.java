/*
 * Keeps a per-class table of encoders. Registering a type stores or replaces its encoder, drops
 * any singleton kept for that class, and returns the registry so calls can be chained.
 */
package unnamed;

import java.util.HashMap;

public final class BindingRegistry implements BindingSet {

    /**
     * A single factory instance is shared by every registry through defaultFactory.
     */
    public static final ObjectFactory DEFAULT_FACTORY = new ObjectFactory(2);
    public final HashMap<Class<?>, ObjectEncoderFor> bindings = new HashMap<Class<?>, ObjectEncoderFor>();
    public final HashMap<Class<?>, Object> singletons = new HashMap<Class<?>, Object>();
    public final ObjectFactory defaultFactory = BindingRegistry.DEFAULT_FACTORY;

    public BindingRegistry() {
        super();
    }

    @Override
    public final BindingSet register(final Class<?> objectType, final ObjectEncoderFor encoder) {
        this.bindings.put(objectType, encoder);
        this.singletons.remove(objectType);
        return this;
    }

}
