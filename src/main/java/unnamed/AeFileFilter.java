/*
 * Accepts only names starting with ".ae"; the directory argument is never consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String fileName) {
        return fileName.startsWith(".ae");
    }
}
