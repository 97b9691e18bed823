/*
 * Marks a response as unauthorised; NetworkException keeps its status code.
 */
package dk.talromex.talromex.networking.exceptions;

import okhttp3.Response;

public class UnauthorisedException extends NetworkException {
    public UnauthorisedException(Response response) {
        super(response);
    }
}
