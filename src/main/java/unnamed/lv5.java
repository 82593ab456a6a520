/*
 * Function object whose kind field picks one of two lookups on a uv5 receiver: kind 0 calls uv5.v,
 * and every other kind calls uv5.w, each taking an iz6 and returning a Collection. getName and z
 * return the matching name and JVM signature strings, and w returns the uv5 class reference, so
 * the bound function can describe itself.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class lv5 extends mg4 implements Function1 {
	public final int a;

	public lv5(ww5 owner, int kind) {
		super(1, owner);
		a = kind;
	}

	public final Collection A(iz6 p0) {
		switch (a) {
			case 0:
				Intrinsics.checkNotNullParameter(p0, "p0");
				// The receiver is cast to uv5, so a receiver of any other type fails here with
				// ClassCastException.
				return uv5.v((uv5) receiver, p0);
			default:
				Intrinsics.checkNotNullParameter(p0, "p0");
				return uv5.w((uv5) receiver, p0);
		}
	}

	@Override
	public final String getName() {
		switch (a) {
			case 0:
				return "searchMethodsByNameWithoutBuiltinMagic";
			default:
				return "searchMethodsInSupertypesWithoutBuiltinMagic";
		}
	}

	@Override
	public final Object invoke(Object p0) {
		// Both branches are identical because A performs the dispatch on kind itself.
		switch (a) {
			case 0:
				return A((iz6) p0);
			default:
				return A((iz6) p0);
		}
	}

	@Override
	public final um5 w() {
		switch (a) {
			case 0:
				return iq8.a(uv5.class);
			default:
				return iq8.a(uv5.class);
		}
	}

	@Override
	public final String z() {
		switch (a) {
			case 0:
				return "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
			default:
				return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
		}
	}
}
