/*
 * Base for property references that read one value. invoke(obj) returns get(obj), and getter()
 * forwards to the getter of the reflected property, which must implement PropertyGetter.
 */
package unnamed;

public abstract class PropertyReferenceBase extends BasePropertyReference implements PropertyGetter {
    public PropertyReferenceBase() {
    }

    public PropertyReferenceBase(Object obj, Class _class, String str, String str2, int i) {
        super(obj, _class, str, str2, i);
    }

    @Override
    public final ConstructorSpec getSpec() {

        return Platform.forStream(this);
    }

    @Override
    public final Getter getter() {
        return ((PropertyGetter) getReflected()).getter();
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
