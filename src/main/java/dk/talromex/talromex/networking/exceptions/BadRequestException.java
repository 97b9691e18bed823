/*
 * Marks a failed response as a bad request; NetworkException keeps its status code.
 */
package dk.talromex.talromex.networking.exceptions;

import okhttp3.Response;

public class BadRequestException extends NetworkException {

    public BadRequestException(Response response) {
        super(response);
    }
}
