/*
 * Callable wrapper around a mutable property reference. Each invoke fetches the current setter
 * from the property's provider, passes the three arguments through, and returns Unit. getProperty
 * and getBaseProperty both return the same stored reference.
 */
package unnamed;

public final class PropertySetter extends SetterBase implements PropertySetterFunction {

    public final MutablePropertyRef property;

    public PropertySetter(MutablePropertyRef property) {
        super();
        Intrinsics.r(property, "property");
        this.property = property;
    }

    @Override
    public final PropertyRef getProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object setter = this.property.setterProvider.invoke();
        Intrinsics.q(setter, "_setter()");
        ((PropertySetter) setter).call(obj, obj2, obj3);
        return Unit.a;
    }

    @Override
    public final CallableRef getBaseProperty() {
        return this.property;
    }
}
