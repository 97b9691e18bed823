/*
 * Builds typefaces synchronously from fetched font data and caches them by a caller-supplied key.
 * buildQueryKey turns the requested fonts and a loading strategy into a key string.
 * loadTypefaceSync checks the cache, fetches font entries, maps fetch and per-font result codes to
 * a status, and builds a typeface from one or several font sets. The static executor runs at most
 * one worker thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final ExposureMap<String, ArrayList<ResultCallback<FontResult>>> pendingRequests;
    /**
     * Bounded cache, capacity 16, of successfully built typefaces.
     */
    public static final BoundedCache<String, Typeface> typefaceCache;

    static {
        typefaceCache = new BoundedCache<>(16);
        ThreadFactory factory = new b6b();
        LinkedBlockingDeque queue = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Core size 0, maximum 1 and allowCoreThreadTimeOut let the single worker exit after 10
        // seconds idle. With the unbounded deque, further tasks wait in the queue instead of
        // starting extra threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, queue, factory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new ExposureMap<>();
    }

    /**
     * Joins each font identifier with the strategy, separated by semicolons; e.g. fonts a and b
     * with strategy 2 give "a-2;b-2".
     */
    public static String buildQueryKey(int loadingStrategy, List<FontQuery> fonts) {
        StringBuilder sb = new StringBuilder();
        int size = fonts.size();
        for (int i = 0; i < size; i++) {
            sb.append(fonts.get(i).identifier);
            sb.append("-");
            sb.append(loadingStrategy);
            if (i < fonts.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Returns a cached typeface at once; otherwise it fetches and builds one, caching it only on
     * success. Statuses: -1 when fetching throws NameNotFoundException, -2 when the fetch status
     * is 1, -3 for other fetch failures, negative per-font codes or a null typeface, 1 for an
     * empty first font set, or a font's own positive code.
     */
    public static FontResult loadTypefaceSync(String cacheKey, Context context, List<FontQuery> fonts, int fontWeight) {
        // This section is closed by the outer finally on every path, including the early returns.
        TraceSections.begin("getFontSync");
        try {
            BoundedCache<String, Typeface> cache = typefaceCache;
            Typeface typeface = cache.get(cacheKey);
            if (typeface != null) {
                return new FontResult(typeface);
            }
            FetchResult fetchResult;
            try {
                fetchResult = FontFetcher.fetch(context, fonts);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult(-1);
            }
            List<FontEntry[]> list = fetchResult.fontSets;
            int statusCode = fetchResult.statusCode;
            int status;
            if (statusCode == 0) {
                // Only the first font set is checked for errors, even when several were fetched.
                FontEntry[] entries = list.get(0);
                if (entries == null || entries.length == 0) {
                    status = 1;
                } else {
                    // The first non-zero result code decides; negative codes map to -3
                    status = 0;
                    for (FontEntry entry : entries) {
                        int resultCode = entry.resultCode;
                        if (resultCode != 0) {
                            status = resultCode < 0 ? -3 : resultCode;
                            break;
                        }
                    }
                }
            } else if (statusCode == 1) {
                status = -2;
            } else {
                status = -3;
            }
            if (status != 0) {
                return new FontResult(status);
            }
            // With more than one font set, the sets are combined by the factory implementation
            // inside a traced section. A single set is built directly at the requested weight.
            if (list.size() > 1) {
                TypefaceBuilder builder = TypefaceFactory.impl;
                TraceSections.begin("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceFactory.impl.createFromFontFamilies(context, list, fontWeight);
                } finally {
                    Trace.endSection();
                }
            } else {
                typeface = TypefaceFactory.createFromFonts(context, list.get(0), fontWeight);
            }
            if (typeface != null) {
                cache.put(cacheKey, typeface);
                return new FontResult(typeface);
            }
            return new FontResult(-3);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Carries either a typeface with status 0 or a null typeface with a status code. Callers tell
     * the two apart by statusCode.
     */
    public static final class FontResult {
        public final Typeface typeface;
        public final int statusCode;

        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }
    }
}
