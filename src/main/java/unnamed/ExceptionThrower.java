/*
 * Helpers that always throw: one builds a FileNotFoundException from a prefix and a value, the
 * other a ThrownException from a prefix and two values.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class ExceptionThrower {
    public static void throwFileNotFound(String str, Object obj) {
        try {
            // The message is plain concatenation, e.g. "missing: " and 42 give "missing: 42".
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwWithMessage(String str, Object obj, Object obj2) {
        throw new ThrownException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
