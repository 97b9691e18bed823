/*
 * Predicate that tests whether a File exists; a non-File argument throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FileExistsPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((File) obj).exists();
    }
}
