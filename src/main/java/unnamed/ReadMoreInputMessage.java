/*
 * Supplies a fixed message saying that input remains to be consumed, through one shared instance.
 */
package unnamed;

public final class ReadMoreInputMessage implements Function0 {
    public static final ReadMoreInputMessage INSTANCE = new ReadMoreInputMessage();

    @Override
    public final Object invoke() {
        return "There is more input to consume";
    }
}
