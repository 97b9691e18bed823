/*
 * Serializes URL objects as plain strings under a primitive string descriptor. Encoding writes the
 * stored URL string, and decoding parses the decoded string back through the URL factory. One
 * shared instance is provided.
 */
package unnamed;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();

    public static final PrimitiveDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("io.ktor.http.Url", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass throws on a null decoder before any string is read.
        decoder.getClass();
        return UrlFactory.parse(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BackendResponse2 url = (BackendResponse2) obj;
        // Null checks on the encoder and the URL run before anything is written.
        encoder.getClass();
        url.getClass();
        encoder.encodeString(url.urlString);
    }
}
