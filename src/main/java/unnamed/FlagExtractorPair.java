/*
 * Holds a FilenameRule together with its TitleParser; the constructor passes both to
 * Intrinsics2.checkNotNullParameter before storing them.
 */
package unnamed;

public final class FlagExtractorPair {
    public final TitleParser extractor;
    public final FilenameRule flag;

    public FlagExtractorPair(FilenameRule flag, TitleParser extractor) {
        Intrinsics2.checkNotNullParameter(flag, "flag");
        Intrinsics2.checkNotNullParameter(extractor, "extractor");
        this.flag = flag;
        this.extractor = extractor;
    }
}
