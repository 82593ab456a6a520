package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * The small steps of the search files' Rx chains, by kind (an R8-merged class; only the steps SearchMapper,
 * SearchPagingSource and ChainedFunction read are written): RESULT_FILTER keeps the connection's titles (VodItem) of a
 * page its search gave, RESULT_MAPPER emits a list's items one by one, CREDITS_CAST is a person's TMDB credits' cast
 * list, CREDIT_ENTRIES the same credits as CreditEntry rows, PERSON_RESULTS a people search's people, PERSON_ID a
 * person's TMDB id, TITLE_ID a title's id on the connection, NAMED keeps the titles that have a name, and kind 7
 * keeps the episodes of season [value].
 */
public final class IntEnumMap implements Function, Predicate {
    public static final IntEnumMap RESULT_FILTER = new IntEnumMap(0);
    public static final IntEnumMap RESULT_MAPPER = new IntEnumMap(1);
    public static final IntEnumMap CREDITS_CAST = new IntEnumMap(2);
    public static final IntEnumMap CREDIT_ENTRIES = new IntEnumMap(3);
    public static final IntEnumMap PERSON_RESULTS = new IntEnumMap(4);
    public static final IntEnumMap PERSON_ID = new IntEnumMap(5);
    public static final IntEnumMap TITLE_ID = new IntEnumMap(6);
    public static final IntEnumMap NAMED = new IntEnumMap(8);
    public static final IntEnumMap RADIO_MAPPER = new IntEnumMap(9);

    public final int kind;
    public final int value;

    public IntEnumMap(int kind) {
        this(kind, 0);
    }

    public IntEnumMap(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                List<Object> titles = new ArrayList<>();
                for (Object item : (Iterable<?>) value) {
                    if (item instanceof VodItem) {
                        titles.add(item);
                    }
                }
                return titles;
            }
            case 2:
                return ((Credits) value).cast;
            case 3: {
                // A credit's title is a movie's title or a series' name.
                List<CreditEntry> entries = new ArrayList<>();
                for (CastMember credit : ((Credits) value).cast) {
                    entries.add(new CreditEntry(credit.id, credit.primaryName != null ? credit.primaryName : credit.name,
                            credit.posterPath, credit.mediaType));
                }
                return entries;
            }
            case 4:
                return ((PagedResults) value).results;
            case 5:
                return ((PersonDto) value).id;
            case 6:
                return ((VodItem) value).id;
            case 9:
                // A radio list answer's page (its "js").
                return RadioListResponse.of(((com.fasterxml.jackson.databind.JsonNode) value).path("js"));
            default:
                return Flowable.fromIterable((Iterable<?>) value);
        }
    }

    @Override
    public boolean test(Object item) {
        if (kind == 7) {
            return ((Episode2) item).season == value;
        }
        return !((VodItem) item).name.trim().isEmpty();
    }
}
