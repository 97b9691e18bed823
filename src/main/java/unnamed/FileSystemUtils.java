/*
 * File-system helpers over an abstract FileSystem: one creates an empty file at a path when
 * nothing exists there, and the other deletes everything beneath a directory, but not the
 * directory itself. The recursive delete lists each directory, empties subdirectories before
 * deleting them, keeps going past failures and rethrows the first IOException at the end.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class FileSystemUtils {
    public static void createIfMissing(FileSystem fileSystem, FilePath path) {
        if (!fileSystem.exists(path)) {
            // Opening a sink without append and closing it at once leaves an empty file; checked
            // exceptions from close are dropped while runtime exceptions still propagate.
            Closeable closeable = fileSystem.sink(path, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
            }
            return;
        }
    }

    public static final void deleteRecursively(FileSystem fileSystem, FilePath dir) {
        try {
            List<FilePath> children;
            try {
                // lets the compiler accept catching an undeclared checked exception
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(dir);
            } catch (FileNotFoundException e) {
                // A directory that does not exist is treated as already emptied.
                return;
            }
            IOException iOException = null;
            for (FilePath child : children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (fileSystem.metadata(child).isDirectory) {
                        // A subdirectory's children are removed first so that it is empty by the
                        // time delete is called on it.
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (iOException == null) {
                        // Only the first failure is kept; later ones are dropped and the loop
                        // carries on with the remaining children.
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable thrown) {
            // Whatever was caught, checked or not, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
