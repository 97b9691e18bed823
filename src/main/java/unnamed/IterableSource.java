/*
 * Minimal source of elements that hands out an Iterator over T.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource<T> {
    Iterator<T> iterator();
}
