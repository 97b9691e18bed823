/*
 * Maps failed network requests to localized messages for the user. The IOException overload takes
 * the HTTP status only from a NetworkException that carries a response; any other exception uses
 * -1, which falls to the unknown error text.
 */
package dk.talromex.talromex.utils;

import dk.talromex.talromex.R;
import dk.talromex.talromex.networking.exceptions.NetworkException;
import dk.talromex.talromex.utils.events.Localize;

import java.io.IOException;

public final class NetworkErrorUtils {

    private NetworkErrorUtils() {
    }

    public enum NetworkRequestType {
        LOGIN,
        REGISTER,
        OTHER
    }

    private static final int UNAUTHORIZED = 401;

    public static String getReadableError(IOException exception, NetworkRequestType networkRequestType) {
        int httpStatusCode = -1;
        if (exception instanceof NetworkException) {
            final NetworkException networkException = ((NetworkException) exception);
            if (networkException.getResponse() != null) {
                httpStatusCode = networkException.getResponse().code();
            }
        }

        return getReadableError(httpStatusCode, networkRequestType);
    }

    /**
     * Only 401 on a LOGIN request yields the wrong password or email message. The inner switch
     * falls through to the outer default, so 401 on REGISTER or OTHER, -1, and every other code
     * return the unknown error text.
     */
    public static String getReadableError(int httpStatusCode, NetworkRequestType networkRequestType) {
        switch (httpStatusCode) {
            case UNAUTHORIZED:
                switch (networkRequestType) {
                    case LOGIN:
                        return Localize.t(R.string.error_password_email_wrong).toString();
                    default:
                        break;
                }
            default:
                break;
        }

        return Localize.t(R.string.error_unknown).toString();
    }
}
