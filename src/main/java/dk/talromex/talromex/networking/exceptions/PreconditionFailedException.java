/*
 * Marks a response as a failed precondition; NetworkException keeps its status code.
 */
package dk.talromex.talromex.networking.exceptions;

import okhttp3.Response;

public class PreconditionFailedException extends NetworkException {
    public PreconditionFailedException(Response response) {
        super(response);
    }
}
