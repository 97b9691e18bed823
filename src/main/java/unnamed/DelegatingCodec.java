/*
 * Binds the codec base to a given protobuf-lite default message instance.
 */
package unnamed;

public final class DelegatingCodec extends CodecBase implements ResultSource {
    public DelegatingCodec(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
