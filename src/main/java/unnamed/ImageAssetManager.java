/*
 * Keeps the image asset map, plus an application Context when the drawable callback is a View; the
 * asset folder is null in every case.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetManager {
    public static final Object sBitmapHashLock = new Object();
    public final Context context;
    public final String imageAssetFolder;
    public final Map<String, LottieImageAsset> imageAssets;

    public ImageAssetManager(Drawable.Callback callback, Map map) {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.imageAssetFolder = null;
        this.imageAssets = map;
        // Only a View callback yields a context; any other callback, or null, leaves context null,
        // which later users of it must handle.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }
}
