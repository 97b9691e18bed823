/*
 * Appends a float and a suffix char to a builder and returns its full text, or throws
 * IllegalStateException with the message followed by the value.
 */
package unnamed;

public final class MessageUtils {
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void throwWithMessage(String message, Object value) {
        String text = new StringBuilder(message).append(value).toString().toString();
        throw new IllegalStateException(text);
    }
}
