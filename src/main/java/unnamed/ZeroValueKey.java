/*
 * Key fixed to z59.ZERO; equality compares only that constant by reference, so all instances are
 * equal and share one hash code.
 */
package unnamed;

public final class ZeroValueKey extends vqd<evd> {
    public final z59 zero;

    public ZeroValueKey() {
        super(rx8.b_3, 2, null);
        this.zero = z59.ZERO;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ZeroValueKey) && this.zero == ((ZeroValueKey) obj).zero;
    }

    @Override
    public final int hashCode() {
        return this.zero.hashCode();
    }
}
