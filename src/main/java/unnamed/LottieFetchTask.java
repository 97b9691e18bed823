/*
 * Callable that loads a Lottie composition for a URL over the network. It first builds the
 * process-wide fetcher and its disk-backed cache on demand. It then opens an HTTP connection,
 * turns a 2xx response into a parsed FetchResult and any other status or caught exception into a
 * failed FetchResult, and closes the connection. Successful compositions are stored in the shared
 * composition cache under the URL.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

public final class LottieFetchTask implements Callable {
    public final Context context;
    public final String url;

    public LottieFetchTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String url = this.url;
        // Lazily creates the shared fetcher and its cache.
        RemoteCache remoteCache = CacheHolder1.fetcher;
        if (remoteCache == null) {
            // The field is read again under the class lock, so threads that both saw null create
            // only one fetcher.
            synchronized (RemoteCache.class) {
                remoteCache = CacheHolder1.fetcher;
                if (remoteCache == null) {
                    // The application context is used so the long-lived cached objects do not
                    // reference the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    NetworkCache networkCache = CacheHolder1.cache;
                    if (networkCache == null) {
                        // The cache has its own lock, nested inside the fetcher lock; here the
                        // locks are taken in the order RemoteCache, then NetworkCache.
                        synchronized (NetworkCache.class) {
                            networkCache = CacheHolder1.cache;
                            if (networkCache == null) {
                                CacheDirProvider dirProvider = new CacheDirProvider(applicationContext);
                                networkCache = new NetworkCache(dirProvider);
                                CacheHolder1.cache = networkCache;
                            }
                        }
                    }
                    remoteCache = new RemoteCache();
                    // The source is attached before the fetcher is stored in the shared field, so
                    // this thread never publishes a fetcher without a cache.
                    remoteCache.source = networkCache;
                    CacheHolder1.fetcher = remoteCache;
                }
            }
        }
        FetchResult fetchResult;
        HttpResult httpResult = null;
        if (url != null) {
            NetworkCache networkCache = (NetworkCache) remoteCache.source;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                File cacheDir = networkCache.dirProvider.context.getCacheDir();
                File file = new File(cacheDir, "lottie_network_cache");
                // A plain file occupying the cache directory's name is removed so the directory
                // can be created in its place.
                if (file.isFile()) {
                    file.delete();
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
                NetworkCache.store(FileExtension.JSON, false);
                throw null;
            } catch (FileNotFoundException ignored) {
            }
        }
        LottieLog.debug();
        LottieLog.debug();
        try {
            try {
                httpResult = HttpFetcher.fetch();
                HttpURLConnection httpURLConnection = httpResult.connection;
                boolean success = false;
                try {
                    // Dividing by 100 keeps the status class, e.g. 204 / 100 = 2, so any 200–299
                    // code counts as success.
                    if ((httpURLConnection.getResponseCode() / 100) == 2) {
                        success = true;
                    }
                } catch (IOException ignored) {
                }
                if (success) {
                    fetchResult = remoteCache.fromInputStream(context, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), url);
                    LottieLog.debug();
                } else {
                    // A non-2xx response becomes a failed result carrying the connection's error
                    // text.
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException(httpResult.error());
                    fetchResult = new FetchResult<>(illegalArgumentException);
                }
            } catch (Exception e) {
                // Exceptions from fetching or parsing are returned inside the result instead of
                // propagating to the caller.
                fetchResult = new FetchResult<>(e);
            }
        } catch (Throwable th) {
            // Anything escaping the inner handler still closes the connection before it is
            // rethrown.
            if (httpResult != null) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    httpResult.close();
                } catch (IOException e) {
                    LottieLog.warning("LottieFetchResult close failed ", e);
                }
            }
            throw th;
        }
        // On the normal path the connection is closed; a failed close is only logged and leaves
        // the result unchanged.
        if (httpResult != null) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                httpResult.close();
            } catch (IOException e) {
                LottieLog.warning("LottieFetchResult close failed ", e);
            }
        }
        if (url != null) {
            LottieComposition lottieComposition = fetchResult.composition;
            // Only successful results are cached, keyed by the URL string.
            if (lottieComposition != null) {
                LottieCompositionCache.shared.cache.put(url, lottieComposition);
            }
        }
        return fetchResult;
    }
}
