/*
 * Callback that takes an output target, an item iterator and a formatter.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorConsumer {
    void consume(OutputTarget target, Iterator items, ContextFormatter fmt);
}
