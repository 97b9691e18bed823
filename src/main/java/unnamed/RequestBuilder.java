/*
 * Derives the settings for an image load. It finds the request's lifecycle, decides whether a
 * hardware bitmap is allowed, and builds a j29 whose extras carry an adjusted bitmap config and
 * RGB565 flag.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestBuilder {
    public final m2a dependency;

    public RequestBuilder(kv memoryCacheTrimmer, m2a dependency) {
        this.dependency = dependency;
    }

    /**
     * Starts from the target view's context for an e3e target, or from the request context
     * otherwise. It unwraps ContextWrappers until it finds an am7, and returns null once a context
     * that is not a wrapper is reached.
     */
    public static cl7 lifecycleOf(s06 request) {
        Context baseContext;
        iyc target = request.c;
        if (target instanceof e3e) {
            baseContext = ((e3e) target).a().getContext();
        } else {
            baseContext = request.a_4;
        }
        while (!(baseContext instanceof am7)) {
            if (baseContext instanceof ContextWrapper) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } else {
                return null;
            }
        }
        am7 owner = (am7) baseContext;
        return owner.getLifecycle();
    }

    /**
     * Configs other than HARDWARE always pass. HARDWARE needs the a16.f option, and for a view
     * target either the view is not attached yet or it is hardware accelerated.
     */
    public static boolean isHardwareAllowed(s06 request, Bitmap.Config config) {
        if (config == Bitmap.Config.HARDWARE) {
            if (!ar4.a(request, a16.f).booleanValue()) {
                return false;
            }
            iyc target = request.c;
            if (!(target instanceof e3e)) {
                return true;
            }
            View view = ((e3e) target).a();
            return !view.isAttachedToWindow() || view.isHardwareAccelerated();
        }
        return true;
    }

    public final j29 buildRequest(s06 request, n9c size) {
        Context context = request.a_4;
        qgb scale = request.p;
        zl9 precision = request.q;
        qv4 fileSystem = request.e;
        k91 memoryCachePolicy = request.i;
        k91 diskCachePolicy = request.j;
        k91 networkCachePolicy = request.k;
        zq4.b<Bitmap.Config> bitmapConfigKey = a16.b;
        Bitmap.Config bitmapConfig = ar4.a(request, bitmapConfigKey);
        zq4.b<Boolean> allowRgb565Key = a16.g;
        boolean allowRgb565 = ar4.a(request, allowRgb565Key).booleanValue();
        zq4.b<List<igd>> transformations = u06.a;
        // Transformations only support some bitmap configs
        boolean configSupported = ar4.a(request, transformations).isEmpty() || mb0.q((Bitmap.Config) ar4.a(request, bitmapConfigKey), vwd.a);
        // False only when HARDWARE is requested and isHardwareAllowed rejects it.
        boolean hardwareValid = !((Bitmap.Config) ar4.a(request, bitmapConfigKey) == Bitmap.Config.HARDWARE && !isHardwareAllowed(request, ar4.a(request, bitmapConfigKey)));
        // For example, HARDWARE requested for an attached view without acceleration falls back to
        // ARGB_8888.
        if (!configSupported || !hardwareValid) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // RGB565 stays allowed only if requested, with no transformations, and when the config is
        // not ALPHA_8.
        boolean allowRgb565Value = allowRgb565 && ar4.a(request, transformations).isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8;
        LinkedHashMap mergedOptions = a48.i(request.t.n.a, request.r.a);
        Map linkedHashMap = new LinkedHashMap(mergedOptions);
        // Keys are written only when the derived value differs from the request's, and a null
        // config removes the key.
        if (bitmapConfig != (Bitmap.Config) ar4.a(request, bitmapConfigKey)) {
            if (bitmapConfig != null) {
                linkedHashMap.put(bitmapConfigKey, bitmapConfig);
            } else {
                linkedHashMap.remove(bitmapConfigKey);
            }
        }
        if (allowRgb565Value != ar4.a(request, allowRgb565Key).booleanValue()) {
            linkedHashMap.put(allowRgb565Key, allowRgb565Value);
        }
        zq4 extras = new zq4(p82.b(linkedHashMap));
        // The fifth argument is always null here.
        return new j29(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
    }
}
