/*
 * Creates an image loader handle for a context, marking it by storing Unit under
 * LoaderExtras.MARKER in the builder's extras before building.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class CoilImageLoaderFactory implements ImageLoaderHolder.ImageLoaderFactory
{
    @Override
    public final ImageLoaderHandle newImageLoader(final Context context) {
        final ImageLoaderHandle.Builder builder = new ImageLoaderHandle.Builder(context);
        final ExtrasRegistry.Key<Unit> key = LoaderExtras.MARKER;
        final Unit instance = Unit.INSTANCE;
        final Map entries = builder.extras.entries;
        // A null value would remove the key rather than store null.
        if (instance != null) {
            entries.put(key, instance);
        }
        else {
            entries.remove(key);
        }
        return builder.build();
    }
}
