/*
 * Supplies a NamedItem subclass with a shared DEFAULT built from a null name and 2.
 */
package unnamed;

public final class SimpleEnum extends NamedItem {
    public static final SimpleEnum DEFAULT = new SimpleEnum(null, 2);

    public SimpleEnum(String str, int i) {
        super(str, i);
    }
}
