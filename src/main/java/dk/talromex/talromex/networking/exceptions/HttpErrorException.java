/*
 * IOException that carries an OkHttp response together with an error code that is passed in
 * separately, so the code need not match response.code(); the exception message is the response's
 * status message.
 */
package dk.talromex.talromex.networking.exceptions;

import java.io.IOException;

import okhttp3.Response;

public class HttpErrorException extends IOException {

    private Response response;
    private int httpErrorCode;

    public HttpErrorException(Response response, int httpErrorCode) {
        super(response.message());
        this.response = response;
        this.httpErrorCode = httpErrorCode;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }

    public Response getResponse() {
        return response;
    }
}
