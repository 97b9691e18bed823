/*
 * Iterable view over a byte source that yields strings; each iterator() call starts a new
 * StringIterator over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterable implements Iterable<String>, MappedMarker {

    public final ByteSource source;

    public StringIterable(ByteSource source) {
        this.source = source;
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(source);
    }
}
