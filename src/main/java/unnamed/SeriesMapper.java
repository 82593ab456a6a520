/*
 * RxJava mapping function whose behaviour depends on kind, with every branch working through the
 * holder as a TmdbConfigProvider. Kind 0 fetches from tvShows and kind 1 from movies by the
 * result's id. Kind 2 requests combined credits for an id in the current language. Any other kind
 * turns a CreditEntry into a CreditItem with a w500 image URL.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class SeriesMapper implements Function {
    public final int kind;
    public final ProviderHolder holder;

    public SeriesMapper(final ProviderHolder holder, final int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final ProviderHolder holder = this.holder;
        // Every branch casts holder to TmdbConfigProvider, so any other ProviderHolder makes apply
        // throw ClassCastException.
        switch (kind) {
            // Kinds 0 and 1 take TMDB's search result (MovieApi/SeriesApi.search emit a PagedItem).
            case 0: {
                final PagedItem series = (PagedItem) o;
                Intrinsics2.checkNotNullParameter(series, "series");
                return ((TmdbConfigProvider) holder).tvShows.fetch(series.id, null);
            }
            case 1: {
                final PagedItem series = (PagedItem) o;
                Intrinsics2.checkNotNullParameter(series, "series");
                return ((TmdbConfigProvider) holder).movies.fetch(series.id, null);
            }
            case 2: {
                // The input must be a Number; its int value is passed to combinedCredits.
                final int intValue = ((Number) o).intValue();
                final PersonApi source = ((TmdbConfigProvider) holder).people;
                // The language tag is read on each call, so a changed language applies to later
                // requests.
                final String lang = source.languageProvider.getLanguageTag();
                return source.api.combinedCredits(intValue, lang);
            }
            default: {
                final CreditEntry c = (CreditEntry) o;
                Intrinsics2.checkNotNullParameter(c, "c");
                final TmdbConfigProvider tmdbConfigProvider = (TmdbConfigProvider) holder;
                tmdbConfigProvider.getClass();
                final String resolveImageUrl = tmdbConfigProvider.resolveImageUrl("w500", c.imagePath);
                Log2.tree.getClass();
                final long id = c.id;
                final String title = c.title;
                final VideoType mediaType = c.mediaType;
                // A missing media type counts as a movie, so only TV yields false.
                final boolean isMovie = mediaType == null || mediaType == VideoType.MOVIE;
                return new CreditItem(id, title, resolveImageUrl, isMovie);
            }
        }
    }
}
