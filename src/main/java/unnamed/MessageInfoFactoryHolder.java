/*
 * Builds a composite message-info factory with two slots: the generated factory first and, second,
 * protobuf's DescriptorMessageInfoFactory when that class can be found and its getInstance invoked
 * by reflection. When the lookup or the call fails in any way, the second slot holds the shared
 * fallback factory instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder {
    public static final UnsupportedFactory fallbackFactory = new UnsupportedFactory();
    public final ComponentLocator messageInfoFactory;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ComponentLocator[] componentLocatorArr = new ComponentLocator[2];
        componentLocatorArr[0] = GeneratedInfoFactory.INSTANCE;
        ComponentLocator unsupportedFactory = fallbackFactory;
        // Every exception is swallowed here, so a missing class leaves unsupportedFactory at the
        // fallback and construction still completes.
        try {
            Class<?> cls = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            unsupportedFactory = (ComponentLocator) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
        }
        componentLocatorArr[1] = unsupportedFactory;
        CompositeInfoFactory compositeInfoFactory = new CompositeInfoFactory(componentLocatorArr);
        Charset charset = ProtoInternal.CHARSET;
        this.messageInfoFactory = compositeInfoFactory;
    }
}
