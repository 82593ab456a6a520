/*
 * Runtime-retained annotation that gives an HTTP method, an optional path, and whether the request
 * carries a body.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    String path() default "";
    String method();
    boolean hasBody() default false;

}
