/*
 * A value holding the parameters of a movie search: query text, language, region, year, primary
 * release year, adult flag and page. equals compares all seven fields, using null-aware comparison
 * for the strings. hashCode folds the same fields in the same order, and toString lists each field
 * by name.
 */
package unnamed;

public final class MovieSearchRequest {

    public final String query;

    public final String language;

    public final String region;
    public final int year;
    public final int primaryReleaseYear;
    public final boolean includeAdult;
    public final int page;

    // defaultsMask bits mark the arguments that take their default value
    public MovieSearchRequest(String query, String language, int year, boolean includeAdult, int defaultsMask) {
        Intrinsics2.checkNotNullParameter(query, "query");

        // Bit 2 forces language to null, bit 8 forces year to 0, and bit 32 forces includeAdult to
        // false. For example, mask 10 (8 + 2) drops language and year but keeps the given
        // includeAdult.
        String str2 = (defaultsMask & 2) != 0 ? null : language;
        int i3 = (defaultsMask & 8) != 0 ? 0 : year;
        boolean z = (defaultsMask & 32) != 0 ? false : includeAdult;
        // Page has no argument: it is 1 when bit 64 is set and 0 otherwise. So mask 106 (64 + 32 +
        // 8 + 2) gives null language, year 0, includeAdult false and page 1.
        int i4 = (defaultsMask & 64) != 0 ? 1 : 0;

        this.query = query;
        this.language = str2;
        // Region and primaryReleaseYear are fixed here, so every instance has a null region and
        // primaryReleaseYear 0.
        this.region = null;
        this.year = i3;
        this.primaryReleaseYear = 0;
        this.includeAdult = z;
        this.page = i4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieSearchRequest)) {
            return false;
        }
        MovieSearchRequest otherMovieSearchRequest = (MovieSearchRequest) other;

        String other_query = otherMovieSearchRequest.query;
        // query is compared first. The constructor's null check keeps it non-null, which hashCode
        // depends on when it calls query.hashCode() without a guard.
        if (!Intrinsics2.areEqual(this.query, other_query)) {
            return false;
        }

        Object other_language = otherMovieSearchRequest.language;
        if (!Intrinsics2.areEqual(this.language, other_language)) {
            return false;
        }

        Object other_region = otherMovieSearchRequest.region;
        if (!Intrinsics2.areEqual(this.region, other_region)) {
            return false;
        }

        int other_year = otherMovieSearchRequest.year;
        if (this.year != other_year) {
            return false;
        }

        int other_primaryReleaseYear = otherMovieSearchRequest.primaryReleaseYear;
        if (this.primaryReleaseYear != other_primaryReleaseYear) {
            return false;
        }

        boolean other_includeAdult = otherMovieSearchRequest.includeAdult;
        if (this.includeAdult != other_includeAdult) {
            return false;
        }

        int other_page = otherMovieSearchRequest.page;
        return this.page == other_page;
    }

    @Override
    public final int hashCode() {
        // Each string step adds the field's hash and multiplies the running value by 31; a null
        // language or region contributes 0.
        int hashCode0 = this.query.hashCode() * 31;

        String str1 = this.language;
        int hashCode = (hashCode0 + (str1 == null ? 0 : str1.hashCode())) * 31;

        String region_ = this.region;
        int regionHash = (hashCode + (region_ != null ? region_.hashCode() : 0)) * 31;
        int yearHash = ArrayGrowth.combineInt(this.year, regionHash, 31);
        int releaseYearHash = ArrayGrowth.combineInt(this.primaryReleaseYear, yearHash, 31);

        // includeAdult contributes 1 when true and 0 when false; page is added last without a
        // further multiply.
        int i4 = this.includeAdult ? 1 : 0;
        int adultHash = (releaseYearHash + i4) * 31;
        return Integer.hashCode(this.page) + adultHash;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("MovieSearchRequest(query=");
        m.append(this.query);
        m.append(", language=");
        m.append(this.language);
        m.append(", region=");
        m.append(this.region);
        m.append(", year=");
        m.append(this.year);
        m.append(", primaryReleaseYear=");
        m.append(this.primaryReleaseYear);
        m.append(", includeAdult=");
        m.append(this.includeAdult);
        m.append(", page=");
        return LongHashCombiner.finish(m, this.page, ")");
    }
}
