/*
 * MalformedInputException whose input length is fixed at 0 and whose getMessage returns the text
 * given to the constructor.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class MessageMalformedInputException extends MalformedInputException {
    public final String message;

    public MessageMalformedInputException(String message2) {
        super(0);
        this.message = message2;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
