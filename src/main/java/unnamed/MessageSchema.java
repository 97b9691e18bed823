/*
 * Per-type operations on messages of type T: creating, merging from another message or from a
 * reader or byte range, checking initialization, making immutable, serializing, sizing, hashing
 * and comparing.
 */
package unnamed;

public interface MessageSchema<T> {
    void mergeFrom(T mutableMessage, T input);

    T newInstance();

    void makeImmutable(T message);

    boolean isInitialized(T message);

    void writeTo(Object message, OutputWriter writer);

    int hashCode(MessageBuilder message);

    int getSerializedSize(MessageBase message);

    void mergeFrom(Object message, InputReader reader, ExtensionRegistry registry);

    void mergeFrom(T message, byte[] data, int offset, int length, ByteDecoders.State state);

    boolean equals(MessageBuilder first, MessageBuilder second);
}
