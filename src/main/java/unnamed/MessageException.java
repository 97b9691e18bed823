/*
 * Exception type that only passes its detail message to BaseException.
 */
package unnamed;

public final class MessageException extends BaseException {

    public MessageException(String detailMessage) {
        super(detailMessage);
    }
}
