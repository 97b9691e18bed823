/*
 * Provides one process-wide i06, created lazily and published through an AtomicReference so that
 * concurrent callers share whichever instance gets stored. The reference may hold an
 * ImageLoaderFactory instead of a loader, and getImageLoader then asks it first. It falls back to
 * the application context when that implements the factory interface, and finally to f9c.a.
 * Loaders are built from the application context, never from the caller's context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageLoaderHolder {
    public static final AtomicReference imageLoader = new AtomicReference<>(null);

    public static final i06 getImageLoader(Context context) {
        AtomicReference reference = imageLoader;
        Object current = reference.get();
        i06 cached;
        if (current instanceof i06) {
            cached = (i06) current;
        } else {
            cached = null;
        }
        // Fast path: a loader that is already stored is returned without entering the loop.
        if (cached != null) {
            return cached;
        }
        i06 created = null;
        while (true) {
            Object latest = reference.get();
            i06 candidate;
            // A loader stored by another thread is kept: the compareAndSet below swaps it for
            // itself and returns it, discarding any loader built here.
            if (latest instanceof i06) {
                candidate = (i06) latest;
            } else {
                // created survives retries, so a loader built in an earlier pass is reused instead
                // of being built again.
                if (created == null) {
                    Context applicationContext = context.getApplicationContext();
                    ImageLoaderFactory factory;
                    if (latest instanceof ImageLoaderFactory) {
                        factory = (ImageLoaderFactory) latest;
                    } else {
                        factory = null;
                    }
                    // A stored factory that returns null counts as no factory.
                    if (factory == null || (created = factory.newImageLoader(applicationContext)) == null) {
                        ImageLoaderFactory appFactory;
                        if (applicationContext instanceof ImageLoaderFactory) {
                            appFactory = (ImageLoaderFactory) applicationContext;
                        } else {
                            appFactory = null;
                        }
                        if (appFactory != null) {
                            created = appFactory.newImageLoader(applicationContext);
                        } else {
                            created = f9c.a.newImageLoader(applicationContext);
                        }
                    }
                }
                candidate = created;
                created = candidate;
            }
            // Publish the loader; start over if another thread replaced the value meanwhile.
            do {
                if (reference.compareAndSet(latest, candidate)) {
                    return candidate;
                }
            } while (reference.get() == latest);
        }
    }

    public interface ImageLoaderFactory {
        i06 newImageLoader(Context context);
    }
}
