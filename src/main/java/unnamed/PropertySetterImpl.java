package unnamed;

public final class PropertySetterImpl extends ExtensionPropertyImpl implements MutableProperty {
    public final LazyValue setterDelegate;

    public PropertySetterImpl(DeclarationContainer container, PropertyInfo descriptor) {
        super(container, descriptor);
        Intrinsics2.checkNotNullParameter(container, "container");
        Intrinsics2.checkNotNullParameter(descriptor, "descriptor");
        this.setterDelegate = CommonUtils.createFactory(new SetterFactory(this));
    }

    @Override
    public final PropertySetter getSetter() {
        // Every call goes through setterDelegate; a null result throws, and the value must be a
        // PropertySetter.
        Object invoke = this.setterDelegate.invoke();
        Intrinsics2.checkNotNullExpressionValue(invoke, "_setter()");
        return (PropertySetter) invoke;
    }
}
