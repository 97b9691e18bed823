/*
 * Checked exception that carries only a detail message.
 */
package unnamed;

public final class MessageException3 extends Exception {
	public MessageException3(String detailMessage) {
		super(detailMessage);
	}
}
