package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Matches files that start with a given prefix.
 */
public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;
    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // The directory is ignored. Matching is case-sensitive, and an empty prefix accepts every
        // name.
        return name.startsWith(this.prefix);
    }
}
