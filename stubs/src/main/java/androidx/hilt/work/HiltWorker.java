// Stand-in for androidx.hilt:hilt-work's @HiltWorker (not served by the registries). The app builds its
// workers through its own MappedWorkerFactory, so the annotation only marks them.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
