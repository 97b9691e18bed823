/*
 * OkHttp interceptor that attaches the current auth token as an X-Access-Token header to each
 * outgoing request before passing it down the chain.
 */
package dk.talromex.mvp.model.data.api.interceptor;

import dk.talromex.mvp.model.data.api.authentication.AuthProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private final AuthProvider authProvider;

    public AuthInterceptor(final AuthProvider authProvider) {

        this.authProvider = authProvider;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // Read on every request, so a token changed in the provider applies from the next request
        // on.
        String authToken = authProvider.getAuthToken();

        // With a null or empty token the request is sent unchanged, with no header added.
        if (authToken != null && !authToken.isEmpty()) {
            originalRequest = originalRequest.newBuilder()
                    .addHeader("X-Access-Token", authToken)
                    .build();
        }

        return chain.proceed(originalRequest);
    }
}
