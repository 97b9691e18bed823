/*
 * IntSpec subclass with a shared DEFAULT instance holding 0.
 */
package unnamed;

@MetroGenerated
public final class DefaultZeroSpec extends IntSpec {
    public static final DefaultZeroSpec DEFAULT = new DefaultZeroSpec(0);

    public DefaultZeroSpec(int value) {
        super(value);
    }
}
