package unnamed;

/**
 * Unchecked exception carrying only a message.
 */
public final class ProtocolException extends RuntimeException {

    public ProtocolException(String str) {
        super(str);
    }
}
