/*
 * Checked exception whose detail message, when one is given, must pass NullCheck.checkNotEmpty.
 * The no-argument form leaves the message null.
 */
package unnamed;

public class MessageException2 extends Exception {

    public MessageException2() {

    }

    public MessageException2(String message) {
        super(NullCheck.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public MessageException2(String message, Throwable cause) {
        super(NullCheck.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
