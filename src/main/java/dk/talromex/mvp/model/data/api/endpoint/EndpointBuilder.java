/*
 * Fluent builder that turns a base URL and options into a Retrofit service proxy backed by OkHttp
 * with Jackson conversion. Call withBaseUrl first, then any option setters, then build; options
 * set after build don't affect a proxy already returned. Each build makes a new OkHttpClient. The
 * disk cache is a static shared by all builders and is created once, by the first build that has a
 * Context.
 */
package dk.talromex.mvp.model.data.api.endpoint;

import android.content.Context;
import android.util.Log;

import dk.talromex.talromex.networking.interceptors.HttpResponseStatusInterceptor;
import dk.talromex.talromex.networking.interceptors.HttpStatusResponseParserInterceptor;
import dk.talromex.talromex.utils.internal.Preconditions;
import dk.talromex.mvp.model.data.api.authentication.AuthProvider;
import dk.talromex.mvp.model.data.api.interceptor.AuthInterceptor;
import dk.talromex.mvp.model.data.api.interceptor.OfflineCacheInterceptor;
import dk.talromex.mvp.model.data.api.interceptor.RequestHeadersInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class EndpointBuilder {
    private static final String LOG_TAG = "EndpointBuilder";

    /**
     * Process-wide response cache that stays null until some builder with a Context builds.
     */
    private static Cache diskCache;
    /**
     * Overwritten by every getClient call, so it holds the default client of the latest build.
     */
    private static OkHttpClient okHttpClient;

    private final String url;

    private Context context;

    private boolean forceCache = false;
    private boolean anonymousClient = false;
    /**
     * Passed as-is to AuthInterceptor and stays null unless withAuthProvider is called.
     */
    private AuthProvider authProvider;

    private EndpointBuilder(String url) {
        this.url = url;
    }

    public static EndpointBuilder withBaseUrl(String url) {
        // Fails fast on a null URL, before any builder exists.
        Preconditions.checkNotNull(url, "The url passed as argument can't be null or empty");
        return new EndpointBuilder(url);
    }

    /**
     * Needed only to create the disk cache; with no Context and no existing cache, clients run
     * uncached.
     */
    public EndpointBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Enables or disables the offline cache network interceptor.
     * @param forceCache True to add an {@link OfflineCacheInterceptor} as network interceptor.
     * @return This instance
     */
    public EndpointBuilder forceCache(boolean forceCache) {
        this.forceCache = forceCache;
        return this;
    }

    /**
     * Enables or disables the anonymous client approach. An anonymous client checks responses with
     * {@link HttpResponseStatusInterceptor} instead of parsing them with
     * {@link HttpStatusResponseParserInterceptor}.
     * @param anonymousClient True to build an anonymous client.
     * @return This instance
     */
    public EndpointBuilder useAnonymousClient(boolean anonymousClient) {
        this.anonymousClient = anonymousClient;
        return this;
    }

    public EndpointBuilder withAuthProvider(AuthProvider authProvider) {
        this.authProvider = authProvider;
        return this;
    }

    public <T> T build(Class<T> api) {
        // All options are read at this point, so they must be set beforehand.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(getClient())
                .addConverterFactory(JacksonConverterFactory.create())
                .build()
                .create(api);
    }

    private OkHttpClient getClient() {
        okHttpClient = getDefaultHttpClient();
        // With forceCache, newBuilder derives a client with the default settings and adds
        // OfflineCacheInterceptor as a network interceptor. That interceptor sees only responses
        // fetched from the network, not cache hits.
        return forceCache ? okHttpClient.newBuilder().addNetworkInterceptor(getOfflineCacheInterceptor()).build() : okHttpClient;
    }

    private OkHttpClient getDefaultHttpClient() {
        // Application interceptors act in the order added on the way out: headers, then auth, then
        // the logger, then the status interceptor. Responses pass back through them in reverse
        // order.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(getCache())
                .addInterceptor(new RequestHeadersInterceptor())
                .addInterceptor(new AuthInterceptor(authProvider))
                .addInterceptor(getRequestLogger())
                .addInterceptor(anonymousClient ? new HttpResponseStatusInterceptor() : new HttpStatusResponseParserInterceptor())
                .build();
    }

    private HttpLoggingInterceptor getRequestLogger() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE logs nothing; raise it to see requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    private Interceptor getOfflineCacheInterceptor() {
        return new OfflineCacheInterceptor();
    }

    Cache getCache() {
        // Created only once, so later builders reuse the first cache even when given another
        // Context.
        if (context != null && diskCache == null) {
            File httpCacheDirectory = new File(context.getCacheDir(), "responses");
            // 15 * 1024 * 1024 = 15,728,640 bytes, stored in a responses folder under the app
            // cache directory.
            diskCache = new Cache(httpCacheDirectory, 15 * 1024 * 1024);
        }
        return diskCache;
    }

    /**
     * Does nothing when no cache was ever created; an IOException while flushing is logged, not
     * thrown.
     */
    public static void flushCache() {
        if (diskCache != null) {
            try {
                diskCache.flush();
            } catch (IOException e) {
                Log.e(LOG_TAG, "Exception flushing api client cache", e);
            }
        }
    }
}
