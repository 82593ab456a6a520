package unnamed;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The movie-name rules a server's configuration takes (ServerHostRegistry): the defaults plus its own. The first
 * commit has them as StreamHelper.defaultFlags/withFlags, in a merged class that is out; these are the same two.
 */
public final class FilenameRules {
    private FilenameRules() {
    }

    public static EnumSet<FilenameRule> defaultFlags() {
        return EnumSet.of(FilenameRule.EXTRACT_BRACKETS_YEAR, FilenameRule.EXTRACT_LANGUAGE, FilenameRule.EXTRACT_FORMAT_4K,
                FilenameRule.EXTRACT_DATE, FilenameRule.REMOVE_EXTRA_INFO_IN_BRACKETS, FilenameRule.EXTRACT_SEASON_NUMBER,
                FilenameRule.EXTRACT_CATEGORY_BARS_PREFIX, FilenameRule.REMOVE_VERTICAL_LINE, FilenameRule.EXTRACT_DASHED_YEAR,
                FilenameRule.EXTRACT_AUDIO_CC_SUFFIX, FilenameRule.REMOVE_COMPANY_NAME,
                FilenameRule.EXTRACT_CATEGORY_OR_LANGUAGE_PREFIX);
    }

    /** A new set of the defaults plus the given rules; rules already present change nothing. */
    public static EnumSet<FilenameRule> withFlags(FilenameRule first, FilenameRule... rest) {
        EnumSet<FilenameRule> set = defaultFlags();
        set.addAll(EnumSet.of(first, Arrays.copyOf(rest, rest.length)));
        return set;
    }
}
