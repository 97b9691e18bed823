/*
 * Writes an iterator of values under a descriptor's key, and a non-repeated descriptor fails with
 * "non repeating key". A repeated descriptor is written in one writeAll call unless it is packed
 * and the thread-local writer level exceeds 20; in that case each value is appended as its own
 * field.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatedKeyDispatcher implements IteratorConsumer {
    @Override // unnamed.IteratorConsumer
    public final void consume(KeyDescriptor descriptor, Iterator iterator, FieldWriter writer) {
        boolean repeated = descriptor.repeated;
        if (repeated) {
            if (!descriptor.packed || ((WriterState) WriterState.LOCAL.get()).level <= 20) {
                descriptor.writeAll(iterator, writer);
            } else {
                while (iterator.hasNext()) {
                    writer.appendField(descriptor.key, iterator.next());
                }
            }
        } else {
            CoroutineErrors.fail("non repeating key");
        }
    }
}
