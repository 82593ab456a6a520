/*
 * No-argument function that builds a URL string on demand from a captured domain-and-path, file
 * and query.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BuildUrlFunction extends LambdaBase implements Function0 {
    final String $domainAndPath;
    final String $file;
    final String $query;

    public BuildUrlFunction(String domainAndPath, String file, String query) {
        super(0);
        this.$domainAndPath = domainAndPath;
        this.$file = file;
        this.$query = query;
    }

    @Override
    public final Object invoke() {
        // A null file or query is replaced by an empty string before the three parts go to
        // StringConcat.join in this order; domainAndPath is passed unchanged, even when null.
        String domainAndPath = this.$domainAndPath;
        String file = this.$file;
        if (file == null) {
            file = "";
        }
        String query = this.$query;
        if (query == null) {
            query = "";
        }
        return StringConcat.join(domainAndPath, file, query);
    }
}
