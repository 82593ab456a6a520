/*
 * For a given name, collects the members that the resolver's f function returns and groups them by
 * the string ry.B gives for each. A group sharing one string with several members is replaced by
 * the collection qc2.w0 returns for it with vw5. The reduced set is passed to resolver.m with the
 * name. It then goes through the context's r.k, and the result of jf1.s1 on that is returned as a
 * Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateNameResolver extends LambdaBase implements Function1 {

	final ww5 resolver;

	public DuplicateNameResolver(ww5 resolver) {
		super(1);
		this.resolver = resolver;
	}

	@Override
	public final Object invoke(Object obj) {

		iz6 name = (iz6) obj;

		Intrinsics.checkNotNullParameter(name, "name");

		ww5 resolver = this.resolver;

		// The LinkedHashSet drops repeated members but keeps the order f produced, and the final
		// set keeps that order too.
		LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) resolver.f.invoke(name));

		resolver.getClass();

		// A LinkedHashMap keeps the groups in the order their strings were first seen, so groups
		// are reduced in a stable order.
		LinkedHashMap linkedHashMap = new LinkedHashMap();

		Iterator iterator = linkedHashSet.iterator();

		// group the members by their JVM signature
		while (iterator.hasNext()) {

			Object element = iterator.next();

			String str = ry.B((at9) element, 2);

			Object list = linkedHashMap.get(str);

			if (list == null) {
				list = new ArrayList();
				linkedHashMap.put(str, list);
			}

			((List) list).add(element);
		}

		for (List list2 : (Collection<List>) linkedHashMap.values()) {

			// A string shared by no other member needs no reduction, so that member stays where it
			// is.
			if (list2.size() == 1) {
				continue;
			}

			Collection collection = qc2.w0((Collection) list2, vw5.INSTANCE);
			// The whole group is removed and the reduced collection appended, so the reduced
			// members move to the end of the set's iteration order.
			linkedHashSet.removeAll(list2);
			linkedHashSet.addAll(collection);
		}

		resolver.m(linkedHashSet, name);

		jw5 context = resolver.b;

		return (Collection) jf1.s1(context.a.r.k(context, linkedHashSet));
	}
}
