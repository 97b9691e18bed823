/*
 * Holds the API endpoint constants and hands out the OkHttp clients that request code uses to talk
 * to the server. getEndpoint returns the production constant, so getV2EndPoint,
 * isProductionApiEndPoint and getWebUrl all derive from that one value. The auth and anonymous
 * clients are built on first use and then reused, while the parser client is built anew on every
 * call. All clients share the same timeouts and retry setting and differ only in their status
 * interceptor.
 */
package dk.talromex.talromex.networking;

import dk.talromex.talromex.networking.interceptors.HttpResponseStatusInterceptor;
import dk.talromex.talromex.networking.interceptors.HttpStatusResponseParserInterceptor;
import dk.talromex.talromex.networking.interceptors.UserAgentInterceptor;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.Preferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public enum Server {
    INSTANCE;

    public static final String END_POINT_PRODUCTION = "https://api.carshare.example/";
    public static final String END_POINT_DEBUG = "https://staging.carshare.example/api/";

    private static final String WEB_URL_SUBDOMAIN_PRODUCTION = "https://www.";
    private static final String WEB_URL_SUBDOMAIN_STAGING = "http://staging.";

    private OkHttpClient authClient = null;
    private OkHttpClient anonClient = null;
    private Boolean forceProduction = false;

    public String getEndpoint() {
        return END_POINT_PRODUCTION;
    }

    public String getV2EndPoint() {
        return getEndpoint() + "v2";
    }

    public void setForceProduction(Boolean forceProduction) {
        this.forceProduction = forceProduction;
    }

    public boolean isProductionApiEndPoint() {
        // Production is assumed unless the v2 URL contains "staging"; for the production constant
        // the result is true.
        return !getV2EndPoint().contains("staging");
    }

    private HttpLoggingInterceptor getRequestLogger() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE means the logger is in the chain but writes nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    private OkHttpClient createClient() {
        // OkHttp runs application interceptors in the order they are added: the user agent is set
        // first, and the status interceptor sees the response before the logger does.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new HttpResponseStatusInterceptor())
                .addInterceptor(getRequestLogger())
                .build();
    }

    private OkHttpClient createParserClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new HttpStatusResponseParserInterceptor())
                .addInterceptor(getRequestLogger())
                .build();
    }

    public OkHttpClient getParserClient() {
        // No caching here, so each caller gets its own client instance, separate from the cached
        // auth and anon clients.
        return createParserClient();
    }

    public OkHttpClient getAuthClient() {
        // The first call creates the client and later calls return that same instance.
        if (authClient == null) {
            authClient = createClient();
        }
        return authClient;
    }

    public OkHttpClient getAnonClient() {
        // Built the same way as the auth client but held as a separate instance.
        if (anonClient == null) {
            anonClient = createClient();
        }
        return anonClient;
    }

    public String getWebUrl() {
        StringBuilder url = new StringBuilder();
        if (isProductionApiEndPoint()) {
            url.append(WEB_URL_SUBDOMAIN_PRODUCTION);
        } else {
            url.append(WEB_URL_SUBDOMAIN_STAGING);
        }
        if (Constants.isAmovensBrand()) {
            url.append(Constants.BRAND.AMOVENS.value());
        } else {
            url.append(Constants.BRAND.GO_MORE.value());
        }
        // Requires a current user with a country, since both are dereferenced without checks.
        url.append(Preferences.getCurrentUser().getCountry().getWebDomain());
        return url.toString();
    }
}
