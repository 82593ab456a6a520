/*
 * Parses a JSON string into a Set using one Jackson mapper that the static initializer builds once
 * and shares. Null input, a JsonProcessingException, or a parse that yields null each give back a
 * new empty HashSet instead of null.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.converters.MovieRatingConverter$toRatings$1;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import timber.log.Timber;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class MovieRatingsJson {
	public static final ObjectMapper MAPPER;

	static {
		ObjectMapper build = JsonMapper.builder().build();
		Intrinsics.checkNotNullExpressionValue(build, "builder().build()");
		MAPPER = build;
	}

	public static final Set toRatings(String data) {
		Set set;
		if (data == null) {
			set = new HashSet();
		} else {
			try {
				// Unchecked exceptions other than JsonProcessingException are not caught here and
				// reach the caller.
				set = (Set) MAPPER.readValue(data, new MovieRatingConverter$toRatings$1());
			} catch (JsonProcessingException e) {
				Timber.Forest logger = Timber.Forest;
				e.getMessage();
				logger.getClass();
				set = null;
			}
			// A JSON null literal or the failed parse above leaves set null; replacing it keeps
			// the return value non-null.
			if (set == null) {
				set = new HashSet();
			}
		}
		return set;
	}
}
