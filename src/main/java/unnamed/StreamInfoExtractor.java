/*
 * Returns the key identifier of a stream element; the element must be a stream descriptor or the
 * cast fails.
 */
package unnamed;

public final class StreamInfoExtractor implements InfoSource.Extractor {
    @Override
    public final KeyIdentifier extract(StreamElement p0) {
        KeyIdentifier keyIdentifier = ((StreamDescriptor) p0).keyIdentifier;
        KeyIdentifier.Kind kind = keyIdentifier.kind;
        return keyIdentifier;
    }
}
