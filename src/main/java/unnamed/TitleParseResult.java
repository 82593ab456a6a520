package unnamed;

/**
 * What a TitleParser gives back (ParsedTitle: the part it split off).
 */
public interface TitleParseResult {
}
