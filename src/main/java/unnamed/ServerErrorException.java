/*
 * HTTP error whose message is built from the request method, URL, response status and response
 * text.
 */
package unnamed;

public final class ServerErrorException extends HttpResponseError {
    public final String message;

    public ServerErrorException(HttpCallResponse response, String text) {
        super(response, text);
        // Built once in the constructor; for GET the message starts with Server error(GET, then
        // the URL, a colon, the status and the quoted text.
        this.message = "Server error(" + response.getCall().getRequest().getMethod()
                .value + " " + response.getCall().getRequest().getUrl() + ": " + response.getStatus()
                + ". Text: \"" + text + "\"";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
