/*
 * Describes an annotation's value arguments, whose map is built lazily. The constructor checks
 * both arguments, hands them to the base class with the default name, then wraps an
 * AnnotationMapProvider over this instance in a lazy value from the storage manager.
 */
package unnamed;

import java.util.Map;

public final class AnnotationArgumentsDescriptor extends AnnotationDescriptorBase {

	public static final ReflectedProperty[] delegatedProperties = {
		Platform.forStream(new ReflectedPropertyReference(
			Platform.forClass(AnnotationArgumentsDescriptor.class), "allValueArguments",
			"getAllValueArguments()Ljava/util/Map;"))
	};

	public final LazyValue allValueArguments;

	public AnnotationArgumentsDescriptor(
		AnnotationSource annotation,
		ResolverContext c
	) {
		NullCheck.checkParameter(annotation, "annotation");
		NullCheck.checkParameter(c, "c");

		super(c, annotation, AnnotationNames.DEFAULT_NAME);

		StorageProvider storageManager = c.components.storageManager;

		final AnnotationMapProvider provider = new AnnotationMapProvider(this);
		allValueArguments = ((StorageManager2)storageManager).createLazyValue(provider);
	}

	@Override
	public final Map getAllValueArguments2() {
		// Reads the lazy value through delegatedProperties[0], the sole entry, which describes
		// allValueArguments by its getter signature.
		return (Map)AppUtils.getDelegateValue(allValueArguments, delegatedProperties[0]);
	}

}
