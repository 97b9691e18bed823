/*
 * Exception raised for decode failures, built with or without a message that is passed to its
 * parent.
 */
package unnamed;

public final class DecodeException extends MessageException2 {
    public DecodeException() {
    }

    public DecodeException(String message) {
        super(message);
    }
}
