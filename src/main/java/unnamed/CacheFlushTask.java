/*
 * Runnable that writes a log buffer's property map to the logger's store only when the buffer is
 * marked. It holds the entry's lock, and the map's own lock while copying, to snapshot the entries
 * into an unmodifiable map and clear the mark. The store write then runs after both locks are
 * released, using the logger's name and the entry's priority.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class CacheFlushTask implements Runnable {
    public final TransportLogger.LogBuffer entry;

    /**
     * Creates a task that writes the marked buffer to the store.
     */
    public CacheFlushTask(TransportLogger.LogBuffer entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        TransportLogger.LogBuffer entry = this.entry;
        entry.pendingFlush.set(null);
        Map<String, Object> propertyMap = null;
        synchronized (entry) {
            if (entry.buffer.isMarked()) {
                PropertyMap buffer = entry.buffer.getReference();
                synchronized (buffer) {
                    HashMap<String, Object> tmpMap = new HashMap<>(buffer.entries);
                    propertyMap = Collections.unmodifiableMap(tmpMap);
                }
                AtomicMarkableReference<PropertyMap> atomicMarkableReference = entry.buffer;
                // Keeps the same map but clears the mark, so a repeated run without a new mark
                // writes nothing.
                atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
            }
        }
        if (propertyMap != null) {
            TransportLogger logger = entry.logger;
            Store store = logger.store;
            String sessionName = logger.name;
            int priority = entry.priority;
            store.writeProperties(sessionName, propertyMap, priority);
        }
    }
}
