/*
 * Accepts file names that start with a fixed prefix.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String startsWith) {
        this.prefix = startsWith;
    }

    @Override
    public final boolean accept(File abstractFile, String str) {
        // The directory argument is ignored. The match is case-sensitive, and an empty prefix
        // accepts every name.
        return str.startsWith(this.prefix);
    }

}
