/*
 * Detaches one listener from the shared per-path file observer registry on dispose, stopping and
 * dropping that path's observer once its listener list is empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class WatcherRegistration implements Disposer {
    public final String path;
    public final WatchListener watcher;

    public WatcherRegistration(String str, WatchListener watchListener) {
        this.path = str;
        this.watcher = watchListener;
    }

    @Override
    public final void dispose() {
        String str = this.path;
        WatchListener watcher = this.watcher;
        // Lookup, removal and the emptiness check run under one lock, so they are atomic for other
        // code synchronizing on it.
        synchronized (SharedFileObserver.lock) {
            LinkedHashMap linkedHashMap = SharedFileObserver.observers;
            SharedFileObserver observer = (SharedFileObserver) linkedHashMap.get(str);
            // If no observer is registered for the path, dispose does nothing.
            if (observer != null) {
                observer.listeners.remove(watcher);
                // Stop observing once the last listener for this path is gone
                if (observer.listeners.isEmpty()) {
                    linkedHashMap.remove(str);
                    observer.stopWatching();
                }
            }
        }
    }
}
