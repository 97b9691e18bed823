/*
 * Message builder for one message instance that also serves as a ResultSource, with no added
 * behavior.
 */
package unnamed;

public final class ViewHostHolder extends MessageBuilder implements ResultSource {
    public ViewHostHolder(MessageInstance message) {
        super(message);
    }
}
