/*
 * Iterator type over IndexedEntry values that is also marked with ReadOnlyMarker; it declares no
 * members.
 */
package unnamed;

import java.util.Iterator;

public final class ResultIterator implements Iterator<IndexedEntry>, ReadOnlyMarker {
}
