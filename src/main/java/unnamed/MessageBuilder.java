/*
 * A builder over a MessageBase that is also a ResultSource; it inherits all of its behavior.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase implements ResultSource {
	public MessageBuilder(final MessageBase message) {
		super(message);
	}
}
