/*
 * Builds, for the ww5 scope, one collection of results looked up by name. It passes names from
 * three sources (h, i and o) through the name filter, gathers what a, b and c return for them at
 * the WHEN_GET_ALL_DESCRIPTORS location into an insertion-ordered set, and returns that set
 * converted by jf1.s1.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class lw5 extends LambdaBase implements Function0 {
	final ww5 this$0;

	public lw5(ww5 scope) {
		super(0);
		this.this$0 = scope;
	}

	@Override
	public final Object invoke() {
		vo2 kindFilter = vo2.l;
		qj6.a.getClass();
		nj6 nameFilter = oj6.b;
		ww5 scope = this.this$0;
		scope.getClass();
		Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
		Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
		n77 location = n77.WHEN_GET_ALL_DESCRIPTORS;
		// The LinkedHashSet drops duplicates that different passes return and keeps first-seen
		// order.
		AbstractCollection collection = new LinkedHashSet();
		if (kindFilter.a(vo2.k)) {
			for (iz6 name : (Set<iz6>) scope.h(kindFilter, nameFilter)) {
				if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
					// The first pass adds its results through qac.b, while the later two use
					// addAll directly.
					qac.b(scope.a(name, location), collection);
				}
			}
		}
		// The second and third passes run only when kindFilter accepts their kind and kindFilter.a
		// does not contain ro2.a.
		if (kindFilter.a(vo2.h) && !kindFilter.a.contains(ro2.a)) {
			for (iz6 name : (Set<iz6>) scope.i(kindFilter, nameFilter)) {
				if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
					collection.addAll(scope.b(name, location));
				}
			}
		}
		if (kindFilter.a(vo2.i) && !kindFilter.a.contains(ro2.a)) {
			for (iz6 name : (Set<iz6>) scope.o(kindFilter)) {
				if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
					collection.addAll(scope.c(name, location));
				}
			}
		}
		return (Collection) jf1.s1(collection);
	}
}
