/*
 * Reflective field setter bound to a fixed target object. b checks the argument array with c,
 * writes the value ly.O takes from args into the field on f, and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class lw0 extends ow0 implements an0 {
	public final Object f;

	public lw0(Field field, boolean isGetter, Object target) {
		super(field, isGetter, false);
		Intrinsics.checkNotNullParameter(field, "field");
		this.f = target;
	}

	@Override
	public final Object b(Object[] args) throws IllegalAccessException {
		Intrinsics.checkNotNullParameter(args, "args");
		c(args);
		((Field) this.b).set(this.f, ly.O(args));
		return Unit.INSTANCE;
	}
}
