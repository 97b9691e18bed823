/*
 * Singleton serializer that writes and reads plain strings under a primitive descriptor named
 * kotlin.String.
 */
package unnamed;

public final class StringSerializer
    implements KSerializer {

    public static final PrimitiveDescriptor descriptor;
    public static final StringSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StringSerializer.descriptor;
    }

    static {
        INSTANCE = new StringSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.StringKind.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to String, so any other type throws ClassCastException.
        encoder.encodeString(((String)value));
    }
}
