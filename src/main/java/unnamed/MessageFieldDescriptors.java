/*
 * Builds, once at class load, a codec that pairs a string key type with a message value type and
 * uses the default message instance.
 */
package unnamed;

public final class MessageFieldDescriptors {
    public static final PairCodec DEFAULT_DESCRIPTOR;
    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.MESSAGE;
        DefaultMessage defaultInstance = DefaultMessage.getDefaultInstance();
        DEFAULT_DESCRIPTOR = new PairCodec(fieldType, fieldType2, defaultInstance);
    }
}
