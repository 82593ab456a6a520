package unnamed;

/**
 * One step of a title's parsing (TitleRegexParser, FlagExtractorPair's extractor): splits one labelled part
 * off the name it is given.
 */
public interface TitleParser {
    TitleParseResult parse(String name);
}
