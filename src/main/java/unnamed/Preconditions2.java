/*
 * Reports a null object through CollectionAppender.reportNull with the message identifier + " must
 * not be null".
 */
package unnamed;

public final class Preconditions2 {
    public static void checkNotNull(String identifier, Object o) {
        if (o == null) {
            CollectionAppender.reportNull(identifier.concat(" must not be null"));
        }
    }
}
