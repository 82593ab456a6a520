/*
 * Splits a URL into a base, a path tail and a query, then interns the base and the query in two
 * per-parser sets so that equal strings from many URLs share one instance. parse returns a lazy
 * value whose function receives the three parts. The sets gain an entry for each distinct value,
 * and nothing in this class removes one.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class UrlParser
{
	public final LinkedHashSet hosts = new LinkedHashSet<>();
	public final LinkedHashSet queries = new LinkedHashSet<>();

	// Returns the equal instance already in the set, or adds and returns the given value.
	public static Object intern(LinkedHashSet set, String value)
	{
		// Null is returned without touching the set; otherwise the scan is linear and returns the
		// first stored entry that Intrinsics2.areEqual matches.
		if(value == null) return null;
		var iter = set.iterator();
		Object value2 = null;
		while(iter.hasNext())
		{
			var value3 = iter.next();
			if(Intrinsics2.areEqual(value3, value))
			{
				value2 = value3;
				break;
			}
		}
		if(value2 != null)
		{
			return value2;
		}
		else
		{
			set.add(value);
			return value;
		}
	}

	public final kotlin.Lazy parse(String url)
	{
		Intrinsics2.checkNotNullParameter(url, "url");

		String rawQuery;
		// The search for '?' starts at index 6, and the query that is kept includes the '?'
		// itself.
		var queryStartIndex = StringUtils2.indexOf(url, "?", 6);
		if(queryStartIndex >= 0)
		{
			rawQuery = url.substring(queryStartIndex);
			Intrinsics2.checkNotNullExpressionValue(rawQuery, "this as java.lang.String).substring(startIndex)");
		}
		else
		{
			rawQuery = null;
		}
		var query = (String)intern(queries, rawQuery);

		var urlWithoutQuery = queryStartIndex >= 0 ? url.subSequence(0, queryStartIndex) : url;
		var pathStartIndex = StringUtils2.lastIndexOf(urlWithoutQuery, '/', 0, 6) + 1;
		// A path is split off only when pathStartIndex, one past the last '/', is at least 9. In
		// that case the base keeps everything up to and including that slash; otherwise the whole
		// url string becomes the base and the path is null.
		String pathB = pathStartIndex >= 9 ? urlWithoutQuery.subSequence(pathStartIndex, urlWithoutQuery.length()).toString() : null;
		var baseString = pathStartIndex >= 9 ? urlWithoutQuery.subSequence(0, pathStartIndex).toString() : url;
		var base = (String)intern(hosts, baseString);

		return kotlin.LazyKt.lazy(new BuildUrlFunction(base, pathB, query));
	}
}
