package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The clock patterns TimeDeserializer tries in turn on a property; ignoreErrors reads unreadable text as null. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface TimePatterns {
    String[] pattern();

    boolean ignoreErrors() default false;
}
