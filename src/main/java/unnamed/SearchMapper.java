/*
 * An RxJava function with two behaviours chosen by mode. Mode 0 takes a name and returns the
 * repository's search, by prefix when prefixMatch is set and by name otherwise. Any other mode
 * takes a list of CastMember, gathers each member's non-null primary and secondary names, and
 * searches every distinct name through a mode-0 SearchMapper, passing results through
 * IntEnumMap.RESULT_FILTER and RESULT_MAPPER. An empty list gives an empty Flowable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchMapper implements Function {

	public final int mode;
	public final boolean prefixMatch;
	public final MovieRepository2 repository;

	public SearchMapper(final boolean prefixMatch, final MovieRepository2 repository, final int mode) {
		this.mode = mode;
		this.prefixMatch = prefixMatch;
		this.repository = repository;
	}

	@Override
	public final Object apply(final Object input) {
		switch (mode) {
			case 0: {
				String name = (String)input;
				Intrinsics2.checkNotNullParameter(name, "name");
				return prefixMatch ? repository.searchByPrefix(0, name, true) : repository.searchByName(0, name, true);
			}
			default: {
				List cast = (List)input;
				Intrinsics2.checkNotNullParameter(cast, "cast");
				Flowable flowable;
				if (cast.isEmpty()) {
					flowable = Flowable.empty();
				}
				else {
					final ArrayList result = new ArrayList<>();
					for (final CastMember actor : (Iterable<CastMember>) cast) {
						CollectionsKt.addAll(result,
							(Iterable) CollectionsKt.listOfNotNull(new String[] { actor.primaryName, actor.secondaryName }));
					}
					// distinct keeps the first occurrence in order, so [A, B, A] becomes [A, B]
					// and each name is searched once.
					List names = CollectionsKt.distinct(result);
					Log2.INSTANCE.getClass();
					flowable = Flowable
						.fromIterable((Iterable)names)
						.flatMap(new SearchMapper(prefixMatch, repository, 0))
						.map(IntEnumMap.RESULT_FILTER)
						.flatMap(IntEnumMap.RESULT_MAPPER);
				}
				return flowable;
			}
		}
	}
}
