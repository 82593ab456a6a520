/*
 * Abstract hook that returns a ResponseConverter for a type and its method annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {

	public abstract ResponseConverter createConverter(Type type, Annotation[] methodAnnotations);
}
