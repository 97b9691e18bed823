/*
 * Marker span element with no behaviour of its own; the one-argument constructor passes its
 * element to the base class.
 */
package unnamed;

public final class NoOpElement extends SpanElementBase implements SpanMarker {
    public NoOpElement() {
        if (true) {
            throw null;
        }
        super((SpanElement)null);
    }

    public NoOpElement(SpanElement nanoSpanElement) {
        super(nanoSpanElement);
    }
}
