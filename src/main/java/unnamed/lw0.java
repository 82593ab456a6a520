package unnamed;

import java.lang.reflect.Field;
import kotlin.Unit;

public final class lw0 extends ow0 implements an0 {
	public final Object f;

	public lw0(Field field, boolean isGetter, Object target) {
		super(field, isGetter, false);
		ry.r(field, "field");
		this.f = target;
	}

	@Override
	public final Object b(Object[] args) throws IllegalAccessException {
		ry.r(args, "args");
		c(args);
		((Field) this.b).set(this.f, ly.O(args));
		return Unit.INSTANCE;
	}
}
