/*
 * Turns a failed request's throwable into an ErrorData. An HttpErrorException first has side
 * effects that depend on its status code: a logout, a logged message with the URL, or a plain
 * logged exception. A NetworkException is rewrapped with its response and status code without
 * logging. In both cases the response body is then parsed into the requested ErrorData subtype,
 * and any other throwable yields a plain ErrorData.
 */
package dk.talromex.mvp.model.data.api.errors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;

import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.networking.exceptions.HttpErrorException;
import dk.talromex.talromex.networking.exceptions.NetworkException;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.SessionUtils;

import okhttp3.HttpUrl;
import okhttp3.Response;

public class ErrorHandler {

    /**
     * Status codes that get special handling in handle; every code not listed here falls to the
     * default branch and is logged as is.
     */
    private static final int NOT_FOUND = 404;
    private static final int UNAUTHORIZED = 401;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    public ErrorData handle(final Throwable throwable, boolean isAuthenticatedRequest, Class<? extends ErrorData> errorDataType, HttpUrl url) {
        HttpErrorException exception = null;

        if (throwable instanceof HttpErrorException) {
            exception = ((HttpErrorException) throwable);
            // Example: a 503 logs "Http status 503 received from server. Url: ..." and then still
            // has its error body parsed below.
            switch (exception.getHttpErrorCode()) {
                case UNAUTHORIZED:
                    // A 401 ends the session only for requests that carried authentication;
                    // otherwise it passes through without logging.
                    if (isAuthenticatedRequest) {
                        SessionUtils.logoutCurrentUser(null);
                    }
                    break;
                case NOT_FOUND:
                case INTERNAL_SERVER_ERROR:
                case SERVICE_UNAVAILABLE:
                    logExpectedException("Http status " + exception.getHttpErrorCode() + " received from server. " + "Url: " + url.toString());
                    break;
                default:
                    ErrorLogger.logException(exception);
            }
        } else if (throwable instanceof NetworkException) {
            exception = new HttpErrorException(((NetworkException) throwable).getResponse(), ((NetworkException) throwable).getStatusCode());
        }

        // Also reached for any other throwable type, where exception stays null and parse returns
        // an empty ErrorData.
        return parse(exception == null ? null : exception.getResponse(), errorDataType);
    }

    private void logExpectedException(String message) {
        ErrorLogger.logException(new RuntimeException(message));
    }

    private ErrorData parse(Response response, Class<? extends ErrorData> errorDataType) {
        ObjectMapper mapper = new ObjectMapper();

        ObjectReader reader = mapper.readerFor(errorDataType);
        try {

            String errorDataString = response != null
                    ? response.body().string()
                    : null;

            if (errorDataString != null) {
                ErrorData errorData = reader.readValue(errorDataString);
                // The status code comes from the HTTP response, not from the JSON, so it replaces
                // any code that readValue set from the body.
                errorData.setStatusCode(response.code());
                return errorData;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        return new ErrorData();
    }
}
