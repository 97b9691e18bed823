/*
 * Unwraps the server's JSON envelope for every response: it reads the body, replaces it with only
 * the envelope's "data" part, and throws HttpErrorException when either the HTTP status is not
 * successful or the envelope's status is not "success".
 */
package dk.talromex.talromex.networking.interceptors;

import dk.talromex.talromex.networking.exceptions.HttpErrorException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpStatusResponseParserInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        return createResponse(chain.proceed(chain.request()));
    }

    public static Response createResponse(Response response) throws IOException{
        // string() consumes the original body, so from here on only the rebuilt response has a
        // readable body.
        ResponseParser parseBuilder = new ResponseParser(response.body().string());
        Response newResponse = response.newBuilder()
                .body(parseBuilder.getData())
                .build();
        if (!response.isSuccessful() || !parseBuilder.isSuccessful()) {
            // The exception carries the rebuilt response, so a catcher reads the "data" part and
            // not the full envelope.
            throw new HttpErrorException(newResponse, response.code());
        }

        return newResponse;
    }
}
