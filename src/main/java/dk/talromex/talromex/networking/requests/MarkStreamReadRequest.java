/*
 * Sends a PATCH with an empty JSON body to the stream's mark_read path, with the access token
 * header set. It then reports whether the server answered with a success status. markStreamRead
 * builds the request through buildRequest and runs it with the inherited
 * executeAuthenticatedRequest. It closes the response itself.
 */
package dk.talromex.talromex.networking.requests;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MarkStreamReadRequest extends TalroMexOkHttpRequest {

    private static final String EXTENSION_STREAMS = "/streams/";

    /**
     * The URL is endPoint + "/streams/" + id + "/mark_read", so stream id 42 gives a path ending
     * in /streams/42/mark_read. An empty body is attached because OkHttp's patch needs a request
     * body.
     */
    private static Request buildRequest(
        final String endPoint,
        final String authToken,
        final long streamId) {
        final String detailsUrl = endPoint + EXTENSION_STREAMS + streamId + "/mark_read";
        return new Request.Builder()
            .url(detailsUrl)
            .patch(RequestBody.create(MediaType.parse("application/json"), ""))
            .addHeader("X-Access-Token", authToken)
            .build();
    }

    private static Response getMarkStreamReadResponse(
        final String endPoint,
        final String authToken,
        final long streamId) throws IOException {
        final Request request = buildRequest(endPoint, authToken, streamId);

        request.cacheControl().noCache();

        return executeAuthenticatedRequest(request);
    }

    public static boolean markStreamRead(
        final String endPoint,
        final String authToken,
        final long streamId) throws IOException {
        final Response response = getMarkStreamReadResponse(endPoint, authToken, streamId);
        // A null response yields false, the same result as a non-success status.
        if (response != null) {
            // The finally block closes the response once its status has been read, which releases
            // the connection in both outcomes.
            try {
                return response.isSuccessful();
            } finally {
                response.close();
            }
        } else {
            return false;
        }
    }

}
