/*
 * Exposes an annotation set through AnnotatedBase. The set is checked only after super has
 * received it.
 */
package unnamed;

public final class ContextAnnotations extends AnnotatedBase {
	public ContextAnnotations(PropertyOwner owner, AnnotationSet annotations) {
		super(annotations);
		Support.checkParameter(annotations, "annotations");
	}
}
