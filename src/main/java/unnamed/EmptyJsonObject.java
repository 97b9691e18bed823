/*
 * Shared singleton whose string form is always the text {}.
 */
package unnamed;

public final class EmptyJsonObject {
    public static final EmptyJsonObject INSTANCE = new EmptyJsonObject();

    @Override
    public final String toString() {
        return "{}";
    }
}
