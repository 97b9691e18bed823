/*
 * Response error for a redirect that was not followed; its message carries the request method,
 * URL, status and the given text.
 */
package unnamed;

import java.util.Objects;

public final class UnhandledRedirectException extends ResponseError {
    public final String message;

    public UnhandledRedirectException(ClientResponse response, String str) {
        // Both arguments are null-checked first, so a null throws NullPointerException here.
        super((ClientResponse) Objects.requireNonNull(response), (String) Objects.requireNonNull(str));
        // The message is built once here and returned unchanged by getMessage.
        this.message = "Unhandled redirect: " + response.call().request().getMethod().value + " " + response.call().request().getUrl() + ". Status: " + response.status() + ". Text: \"" + str + '\"';
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
