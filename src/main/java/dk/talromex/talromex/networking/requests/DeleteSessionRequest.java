/*
 * Sends an HTTP DELETE for the current session under the given endpoint, with the token in the
 * X-Access-Token header, and returns the raw response.
 */
package dk.talromex.talromex.networking.requests;

import dk.talromex.talromex.networking.exceptions.UnauthorisedException;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Deletes the current active session
 */
public class DeleteSessionRequest extends TalroMexOkHttpRequest {

    /**
     * /sessions/current
     */
    private static final String CURRENT_SESSION = "/sessions/current";

    public static Response deleteSessionRequest(final String token, final String endPoint) throws IOException, IllegalStateException {
        Response responseDelete = null;

        // A null token skips the call entirely, so the method returns null without touching the
        // network.
        if (token != null) {

            final Request request = new Request.Builder()
                    .url(endPoint + CURRENT_SESSION)
                    .addHeader("X-Access-Token", token)
                    .delete()
                    .build();

            try {
                // An UnauthorisedException is swallowed here, which leaves responseDelete null;
                // callers get null for both a missing token and a rejected one.
                responseDelete = executeAnonymousRequest(request);
            } catch (UnauthorisedException ignored) {
            }

        }
        return responseDelete;
    }

}
