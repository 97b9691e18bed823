/*
 * Reads a parcelable of a required class from a bundle on any API level.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class CompatBundles {
    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        // API 34 and later use the typed lookup, which sits in the nested class.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Compat.getParcelableApi34(bundle, key, clazz);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        // Older levels fetch the value untyped and return null when the key is missing or holds
        // another class.
        if (clazz.isInstance(parcelable)) {
            return (T) parcelable;
        }
        return null;
    }

    public static final class Api34Compat {
        public static <T> T getParcelableApi34(Bundle bundle, String key, Class<T> clazz) {
            return bundle.getParcelable(key, clazz);
        }
    }
}
