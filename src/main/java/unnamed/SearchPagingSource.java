/*
 * Paging source that finds titles for a person, given either an explicit person id or a name
 * resolved through the TMDB person search. Everything loads as one page on the io scheduler. An
 * empty query with no person id yields an empty page with no network work. Stalker and Xtream
 * Codes providers take a series-mapping path; any other provider gets a sorted, de-duplicated
 * credit list.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Comparator;

import kotlin.collections.EmptyList;

public final class SearchPagingSource extends SingleUseCase {

  public final MovieRepository2 api;
  public final MovieRepository movieRepository;
  public final SearchRequest searchParams;
  public final long sourceId;
  public final SearchType sourceType;
  public final int personId;

  public SearchPagingSource(
      MovieRepository2 api,
      MovieRepository movieRepository,
      SearchRequest searchParams) {
    super();
    Intrinsics2.checkNotNullParameter(api, "api");
    Intrinsics2.checkNotNullParameter(movieRepository, "movieRepository");
    Intrinsics2.checkNotNullParameter(searchParams, "searchParams");
    this.api = api;
    this.movieRepository = movieRepository;
    this.searchParams = searchParams;
    this.sourceId = ((BaseApiManager) api).getSettings().id;
    this.sourceType = searchParams.type;
    // The long person id is cast to int here. In loadSingle, 0 means the person must be looked up
    // by name.
    this.personId = (int) searchParams.personId;
  }

  /**
   * Turns the TMDB result into a flowable of credits, each mapped through SearchMapper with the
   * single-page flag and provider. The source argument is only null-checked.
   */
  public static final Flowable resolveProvider(
      SearchPagingSource source, MovieRepository2 tmdbProvider, Maybe tmdbResult, boolean singlePage) {
    source.getClass();
    Flowable flowable = tmdbResult
        .toFlowable()
        .map(IntEnumMap.CREDITS_CAST)
        .flatMap(new SearchMapper(singlePage, tmdbProvider, 1));
    Intrinsics2.checkNotNullExpressionValue(flowable, "provider: IApiManager<Ro\u2026rable(it) }\n            }");
    return flowable;
  }

  @Override
  public final Object getRefreshKey(PagingState state) {
    // A null refresh key means a refresh reloads from the initial params.
    return null;
  }

  @Override
  public final Single loadSingle(PagingSource.LoadParams params) {
    Intrinsics2.checkNotNullParameter(params, "params");
    SearchRequest searchParams = this.searchParams;
    long searchPersonId = searchParams.personId;
    String query = searchParams.query;
    Single loadAll;
    // With a non-positive person id and an empty query, the result is an empty page with no
    // previous or next key. The item counts are Integer.MIN_VALUE, Paging's undefined-count value.
    if (searchPersonId <= 0L && query.length() == 0) {
      Log2.tree.getClass();
      loadAll =
          Single.just(
              new PagingSource.LoadResult.Page(
                  EmptyList.INSTANCE,
                  null,
                  null,
                  Integer.MIN_VALUE,
                  Integer.MIN_VALUE));
      Intrinsics2.checkNotNullExpressionValue(loadAll, "just(\n                Lo\u2026          )\n            )");
    } else {
      ProviderHolder tmdbProvider = searchParams.providers.tmdbProvider;
      int personId = this.personId;
      Maybe personIdResult;
      if (personId == 0) {
        // This cast throws ClassCastException if the TMDB provider is not a TmdbConfigProvider.
        SearchApi people = ((TmdbConfigProvider) tmdbProvider).search;
        people.getClass();
        Intrinsics2.checkNotNullParameter(query, "name");
        // Takes the first person from page 1 of the name search. onErrorComplete turns a failed
        // search into an empty Maybe, so the load yields no results instead of an error.
        personIdResult = people.api.searchPerson(query, null, people.languageProvider.getLanguageTag(), 1, false).map(IntEnumMap.PERSON_RESULTS).toFlowable().flatMap(IntEnumMap.RESULT_MAPPER).firstElement().map(IntEnumMap.PERSON_ID).onErrorComplete();
      } else {
        personIdResult = Maybe.just(personId);
      }

      Intrinsics2.checkNotNullExpressionValue(personIdResult, "if (personId == 0) {\n   \u2026.just(personId)\n        }");
      ResourceKey stalker = ResourceKey.STALKER;
      ResourceKey providerType = searchParams.providerType;
      // Any provider type other than Stalker or Xtream Codes, null included, takes this branch.
      if (providerType != stalker
          && providerType != ResourceKey.XTREAM_CODES) {
        Flowable flowable = personIdResult.toFlowable().flatMap(new ChainedFunction(this, tmdbProvider));
        CreditSortKey sortKey = CreditSortKey.INSTANCE;
        // The order matters: sort by the credit key first, so that distinct by title id keeps the
        // first entry in sorted order. Then filter, apply both mappers and collect into a page.
        loadAll = flowable
            .sorted(Comparator.comparing(new FunctionAdapter(9, sortKey)))
            .distinct(IntEnumMap.TITLE_ID)
            .filter(IntEnumMap.NAMED)
            .map(new SearchResultMapper(this, 0))
            .map(new SearchResultMapper(this, 1))
            .toList(new ArrayListSupplier2(1))
            .compose(new ImageTargetHelper());
        Intrinsics2.checkNotNullExpressionValue(loadAll, "@Contract(\" -> new\")\n   \u2026toPage())\n        }\n    }");
      } else {
        Log2.tree.getClass();
        loadAll = personIdResult
            .flatMap(new SeriesMapper(tmdbProvider, 2))
            .map(IntEnumMap.CREDIT_ENTRIES)
            .toFlowable()
            .flatMap(IntEnumMap.RESULT_MAPPER)
            .map(new SeriesMapper(tmdbProvider, 3))
            .toList(new ArrayListSupplier2(0))
            .compose(new ImageTargetHelper());
        Intrinsics2.checkNotNullExpressionValue(loadAll, "tmdbProvider = searchPar\u2026mpose(toPage())\n        }");
      }
    }
    // Subscribing on io moves all searches from either branch off the calling thread.
    Single result = loadAll.subscribeOn(Schedulers.io());
    Intrinsics2.checkNotNullExpressionValue(result, "loadAll().subscribeOn(Schedulers.io())");
    return result;
  }
}
