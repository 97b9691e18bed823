/*
 * Base IOException for status-specific network failures: the response constructor stores the
 * response, copies its code, and uses response.toString() as the message. The no-argument
 * constructor leaves the response null and the status code 0.
 */
package dk.talromex.talromex.networking.exceptions;

import java.io.IOException;

import okhttp3.Response;

public class NetworkException extends IOException {

    private Response response;
    private int statusCode;

    public NetworkException(Response response) {
        super(response.toString());
        this.response = response;
        this.statusCode = response.code();
    }

    public NetworkException() {

    }

    public Response getResponse() {
        return this.response;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
